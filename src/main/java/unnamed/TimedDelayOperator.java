/*
 * Operator that delays each value and the completion by delay in unit, using one worker from sched
 * per subscriber.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;

public final class TimedDelayOperator<T> implements Observable.Operator<T, T> {
    public final long delay;
    public final TimeUnit unit;
    public final TimeSource sched;

    public TimedDelayOperator(long delay, TimeUnit unit, TimeSource sched) {
        this.delay = delay;
        this.unit = unit;
        this.sched = sched;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        final TimeSource.ScheduledTask worker = sched.newScheduledTask();
        // Adding the worker to child ties its lifetime to the downstream subscription, so
        // unsubscribing child also unsubscribes the worker.
        child.add(worker);

        return new DelaySubscriber(this, child, worker, child);
    }
}
