/*
 * Periodically samples a stream. The source is consumed without limit and only its most recent
 * value is kept. A repeating task forwards that value downstream each period, but only if a new
 * value arrived since the last tick. Completion flushes a pending value before completing, while
 * errors are forwarded without it.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import rx.exceptions.Exceptions;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public final class SamplingOperator<T> implements Observable.Operator<T, T> {
    public final long period;
    public final TimeUnit unit;
    public final TimeSource scheduler;

    public SamplingOperator(long period, TimeUnit unit, TimeSource scheduler) {
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        // Serializing the child keeps timer-driven emissions and upstream terminal signals from
        // reaching it concurrently.
        SerializedSubscriber<T> s = new SerializedSubscriber<>(child);
        TimeSource.ScheduledTask w = scheduler.newScheduledTask();
        // Adding both the task and the sampler to the child means a single unsubscribe of the
        // child stops both.
        child.add(w);
        SampleSubscriber<T> result = new SampleSubscriber<>(s);
        child.add(result);
        w.scheduleRepeating(result, period, period, unit);
        return result;
    }

    public static final class SampleSubscriber<T> extends Subscriber<T> implements Action0 {
        public final Subscriber<? super T> downstream;
        public final AtomicReference<Object> latest;

        public static final Object EMPTY = new Object();

        public SampleSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
            this.latest = new AtomicReference<>(EMPTY);
        }

        @Override
        public void onStart() {
            // Requests everything from upstream, since older values are simply overwritten.
            request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(T t) {
            latest.set(t);
        }

        @SuppressWarnings("unchecked")
        public final void emitLatest() {
            // getAndSet consumes the value, so each value is emitted at most once; values a, b and
            // c arriving between two ticks yield only c.
            Object value = latest.getAndSet(EMPTY);
            if (value != EMPTY) {
                try {
                    downstream.onNext((T) value);
                } catch (Throwable throwable) {
                    // Unless the error is fatal, a failing downstream onNext is reported through
                    // this subscriber's onError, which forwards it and unsubscribes.
                    Exceptions.throwOrReport(throwable, this);
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            downstream.onError(throwable);
            unsubscribe();
        }

        @Override
        public void onCompleted() {
            emitLatest();
            downstream.onCompleted();
            unsubscribe();
        }

        @Override
        public void call() {
            emitLatest();
        }
    }
}
