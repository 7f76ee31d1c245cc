package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Timestamped;

public class TimeWindowOperator<T> implements Observable.Operator<T, T> {
    public final long timeWindowMillis;
    public final TimeSource clock;

    /**
     * Holds back each item until it is older than the time window; items still
     * inside the window on completion are dropped.
     *
     * @param timeWindow length of the time window
     * @param unit unit of 'timeWindow', such as TimeUnit.SECONDS
     * @param clock source of the current time in milliseconds
     */
    public TimeWindowOperator(long timeWindow, TimeUnit unit, TimeSource clock) {
        // TimeUnit.toMillis saturates at Long.MAX_VALUE instead of overflowing; for example, 2
        // SECONDS gives 2000.
        this.timeWindowMillis = unit.toMillis(timeWindow);
        this.clock = clock;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        return new Subscriber<T>(subscriber) {
            // Items are kept in arrival order, and emitBefore stops at the first item still inside
            // the window, so later items only come out once their timestamps increase from head to
            // tail.
            public Deque<Timestamped<T>> timestamps = new ArrayDeque<Timestamped<T>>();

            @Override
            public void onCompleted() {
                // Only items already older than the window are emitted; the rest are dropped.
                emitBefore(clock.getCurrentTimeMillis());
                subscriber.onCompleted();
            }

            @Override
            public void onNext(T value) {
                long currentTime = clock.getCurrentTimeMillis();

                // Expired items go out before the new one is queued, which keeps the output in
                // arrival order.
                emitBefore(currentTime);
                timestamps.offerLast(new Timestamped<>(currentTime, value));
            }

            public final void emitBefore(long currentTime) {
                long minTimestamp = currentTime - timeWindowMillis;

                while (!timestamps.isEmpty()) {
                    Timestamped<T> timestampedValue = timestamps.getFirst();

                    // Strictly older only: with a window of 2000 and a time of 5000, an item at
                    // 2999 is emitted and one at 3000 is held.
                    if (timestampedValue.getTimestampMillis() < minTimestamp) {
                        timestamps.removeFirst();
                        subscriber.onNext(timestampedValue.getValue());
                    } else {
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Buffered items are not emitted before the error.
                subscriber.onError(e);
            }
        };
    }
}
