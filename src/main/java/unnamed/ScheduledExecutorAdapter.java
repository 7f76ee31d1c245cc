/*
 * Wraps a ScheduledExecutorService so that each scheduling call returns a ScheduledResultFuture.
 * Each scheduleXxx method wraps the job and submits the wrapper to the executor. It then pairs
 * that same wrapper with the executor's ScheduledFuture in a ScheduledFutureWrapper. The standard
 * schedule, scheduleAtFixedRate and scheduleWithFixedDelay methods forward to these, so both entry
 * points yield the same kind of future.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorAdapter extends ForwardingListeningExecutor implements ScheduledTaskExecutor,
        AutoCloseable {

    public final ScheduledExecutorService executor;

    public ScheduledExecutorAdapter(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        // getClass throws NullPointerException for a null executor, so the executor field is never
        // left null.
        scheduledExecutorService.getClass();
        this.executor = scheduledExecutorService;
    }

    @Override
    public final ScheduledResultFuture scheduleTask(Runnable runnable, long delay, TimeUnit unit) {
        TrustedFutureTask task = TrustedFutureTask.create(runnable, null);
        return new ScheduledFutureWrapper(task, this.executor.schedule(task, delay, unit));
    }

    @Override
    public void close() {
        // Closing is left entirely to ExecutorCloser, which receives this adapter.
        ExecutorCloser.close(this);
    }

    @Override
    public final ScheduledResultFuture scheduleFixedRateTask(Runnable runnable, long delay, long period, TimeUnit unit) {
        // A periodic job uses one TaskRunnable, which the executor runs again on every period.
        TaskRunnable pausedExecutionRunnable = new TaskRunnable(runnable);
        return new ScheduledFutureWrapper(pausedExecutionRunnable, this.executor.scheduleAtFixedRate(pausedExecutionRunnable, delay, period, unit));
    }

    @Override
    public final ScheduledResultFuture scheduleCallableTask(Callable callable, long delay, TimeUnit unit) {
        // A Callable is wrapped through the constructor, while a Runnable goes through create with
        // a null second argument.
        TrustedFutureTask task = new TrustedFutureTask(callable);
        return new ScheduledFutureWrapper(task, this.executor.schedule(task, delay, unit));
    }

    @Override
    public final ScheduledResultFuture scheduleWithFixedDelayTask(Runnable runnable, long delay, long period, TimeUnit unit) {
        // Fixed delay counts from the end of each run. With period 100 ms and runs of 30 ms,
        // starts fall at 0, 130 and 260, where fixed rate gives 0, 100 and 200.
        TaskRunnable pausedExecutionRunnable = new TaskRunnable(runnable);
        return new ScheduledFutureWrapper(pausedExecutionRunnable, this.executor.scheduleWithFixedDelay(pausedExecutionRunnable, delay, period, unit));
    }

    /**
     * The standard interface methods forward to the scheduleXxx methods, so callers typed as
     * ScheduledExecutorService also receive ScheduledFutureWrapper instances.
     */
    @Override
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        return scheduleTask(runnable, j, timeUnit);
    }

    @Override
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2,
                                                     TimeUnit timeUnit) {
        return scheduleFixedRateTask(runnable, j, j2, timeUnit);
    }

    @Override
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2,
                                                        TimeUnit timeUnit) {
        return scheduleWithFixedDelayTask(runnable, j, j2, timeUnit);
    }

    @Override
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        return scheduleCallableTask(callable, j, timeUnit);
    }
}
