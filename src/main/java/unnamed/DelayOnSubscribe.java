/*
 * Delays subscription: each subscribe gets its own scheduled task from the TimeSource, and the
 * source is subscribed only when that task fires after delay units.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.observers.Subscribers;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * Subscribes to the source after a delay on a scheduled task, unless the subscriber has
 * unsubscribed by then.
 */
public final class DelayOnSubscribe<T> implements Observable.OnSubscribe<T> {
    public final Observable<? extends T> source;
    public final long delay;
    public final TimeUnit unit;
    public final TimeSource scheduler;

    public DelayOnSubscribe(Observable<? extends T> source, long delay, TimeUnit unit, TimeSource scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        final TimeSource.ScheduledTask worker = scheduler.newScheduledTask();
        // Adding the task to the subscriber means unsubscribing the subscriber also unsubscribes
        // the task.
        subscriber.add(worker);
        worker.scheduleDelayed(new Action0() {
            @Override
            public void call() {
                // The task may still fire after the subscriber has left, and in that case the
                // source is never subscribed.
                if (!subscriber.isUnsubscribed()) {
                    source.subscribe(Subscribers.wrap(subscriber));
                }
            }
        }, delay, unit);
    }
}
