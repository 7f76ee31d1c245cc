/*
 * Declares an executor that is both a ScheduledExecutorService and a Guava
 * ListeningExecutorService, narrowing the four standard scheduling methods to return
 * ScheduledFuture. It adds four matching methods that return ScheduledResultFuture for the same
 * one-shot, fixed-rate and fixed-delay schedules.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public interface ScheduledTaskExecutor extends ScheduledExecutorService, ListeningExecutorService {

    @Override
    public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit);

    @Override
    public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit);

    @Override
    public ScheduledFuture scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit);

    @Override
    public ScheduledFuture scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit);

    /**
     * Counterparts of the overrides above, taking identical arguments in the same order but
     * returning ScheduledResultFuture instead of ScheduledFuture.
     */
    public ScheduledResultFuture scheduleTask(Runnable command, long delay, TimeUnit unit);

    public ScheduledResultFuture scheduleCallableTask(Callable callable, long delay, TimeUnit unit);

    public ScheduledResultFuture scheduleFixedRateTask(Runnable command, long initialDelay, long period, TimeUnit unit);

    public ScheduledResultFuture scheduleWithFixedDelayTask(Runnable command, long initialDelay, long delay, TimeUnit unit);
}
