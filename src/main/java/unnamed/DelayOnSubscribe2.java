/*
 * Delays each value or error from a wrapped OnSubscribe before passing it to the real subscriber.
 * Per subscription, call() creates one scheduled task from the TimeSource and wraps the child in a
 * DelaySubscriber. It ties both to the child's subscription and then starts the source. The
 * DelaySubscriber stores the incoming item and schedules itself. When it runs, it forwards what it
 * stored and releases the task.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * Runs methods of the subscriber on a Scheduler after a delay.
 *
 * @param <T> the value type
 */
public final class DelayOnSubscribe2<T> implements Observable.OnSubscribe<T> {
    public final long delay;
    public final TimeUnit unit;
    public final TimeSource scheduler;
    public final Observable.OnSubscribe<T> source;

    public DelayOnSubscribe2(Observable.OnSubscribe<T> source, long delay, TimeUnit unit, TimeSource scheduler) {
        this.source = source;
        this.scheduler = scheduler;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        // A separate task per subscription, so each subscriber's pending delivery and its
        // cancellation stay independent.
        TimeSource.ScheduledTask worker = scheduler.newScheduledTask();
        final DelaySubscriber<T> delaySubscriber = new DelaySubscriber<>(subscriber, worker, delay, unit);

        // Both are registered before source.call, so unsubscribing the child cancels the pending
        // delayed run and the upstream subscription, even during the source call.
        subscriber.add(worker);
        subscriber.add(delaySubscriber);

        source.call(delaySubscriber);
    }

    public static final class DelaySubscriber<T> extends Subscriber<T> implements Action0 {
        public final Subscriber<? super T> child;
        public final TimeSource.ScheduledTask worker;
        public final long delay;
        public final TimeUnit unit;

        /**
         * Only one slot exists, so a second onNext before the scheduled run replaces the first
         * value.
         */
        public T value;
        public Throwable error;

        public DelaySubscriber(Subscriber<? super T> child, TimeSource.ScheduledTask worker, long delay, TimeUnit unit) {
            super();
            this.child = child;
            this.worker = worker;
            this.delay = delay;
            this.unit = unit;
        }

        @Override
        public void onNext(T t) {
            this.value = t;
            worker.scheduleDelayed(this, delay, unit);
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            worker.scheduleDelayed(this, delay, unit);
        }

        @Override
        public void onCompleted() {
            // Only a single value or error is delivered by call(); completion is not forwarded.
        }

        /**
         * An error, if stored, wins over the value. The fields are cleared before delivery so the
         * item is not kept.
         */
        @Override
        public void call() {
            try {
                Throwable e = error;
                if (e != null) {
                    this.error = null;
                    child.onError(e);
                } else {
                    T o = value;
                    this.value = null;
                    child.onNext(o);
                }
            } finally {
                // Runs even if the child throws, so the task is always released after one
                // delivery.
                worker.unsubscribe();
            }
        }

    }
}
