/*
 * Static pass-throughs that forward each scheduling request, with its arguments in the same order,
 * to the matching ScheduledTaskExecutor method and return that method's ScheduledFuture. They
 * cover one-shot runnables and callables as well as fixed-rate and fixed-delay repetition.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SchedulerCompat {
    public static ScheduledFuture scheduleRunnable(ScheduledTaskExecutor scheduledExecutorService, Runnable task, long delay, TimeUnit unit) {
        return scheduledExecutorService.scheduleTask(task, delay, unit);
    }

    public static ScheduledFuture scheduleCallable(ScheduledTaskExecutor scheduledExecutorService, Callable task, long delay, TimeUnit unit) {
        return scheduledExecutorService.scheduleCallableTask(task, delay, unit);
    }

    public static ScheduledFuture scheduleAtFixedRate(ScheduledTaskExecutor scheduledExecutorService, Runnable task, long initialDelay, long period, TimeUnit unit) {
        // initialDelay comes before period, the same order as
        // ScheduledExecutorService.scheduleAtFixedRate.
        return scheduledExecutorService.scheduleFixedRateTask(task, initialDelay, period, unit);
    }

    public static ScheduledFuture scheduleWithFixedDelay(ScheduledTaskExecutor scheduledExecutorService, Runnable task, long initialDelay, long delay, TimeUnit unit) {
        // Here the second long is the delay between runs, not a rate.
        return scheduledExecutorService.scheduleWithFixedDelayTask(task, initialDelay, delay, unit);
    }
}
