/*
 * Wraps each downstream subscriber so that every value is sent on as a TimeInterval. Each interval
 * holds the clock difference since the previous value, or since subscription for the first value.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.TimeInterval;

/**
 * Rx bridge class that appends time interval information to the events propagated downstream
 */
public final class TimeIntervalOperator<T> implements Observable.Operator<TimeInterval<T>, T> {
    public final TimeSource clock;

    public TimeIntervalOperator(TimeSource timeSource) {
        clock = timeSource;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super TimeInterval<T>> subscriber) {
        return new Subscriber<T>(subscriber) {
            // Each subscriber keeps its own reading, taken when call runs. For example, readings
            // of 100 at subscription, then 150 and 170, give intervals of 50 and 20.
            public long lastTimeNanos = clock.getCurrentTimeMillis();

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onNext(T value) {
                long now = clock.getCurrentTimeMillis();
                subscriber.onNext(new TimeInterval<>(now - lastTimeNanos, value));
                lastTimeNanos = now;
            }

            @Override
            public void onError(Throwable error) {
                subscriber.onError(error);
            }
        };
    }
}
