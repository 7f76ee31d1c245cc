package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;
import rx.Observable;

public final class FutureSingle {

    public FutureSingle() {
        // Static utility holder, so constructing it always throws.
        throw new IllegalStateException("No instances!");
    }

    /**
     * Converts a {@link Future} into an {@code OnSubscribe}.
     * <p>
     * Cancelling the subscription cancels the future.
     *
     * @param future the future to convert from
     * @param <T>    the value type
     * @return the new OnSubscribe instance
     */
    public static <T> Observable.OnSubscribe<T> fromFuture(Future<? extends T> future) {
        return new FutureOnSubscribe<T>(future);
    }

    /**
     * Converts a {@link Future} into an {@code OnSubscribe}, waiting at most the given time for its value.
     * <p>
     * Cancelling the subscription cancels the future.
     *
     * @param future  the future to convert from
     * @param timeout the maximum time to wait for the value
     * @param unit    the time unit
     * @param <T>     the value type
     * @return the new OnSubscribe instance
     */
    public static <T> Observable.OnSubscribe<T> fromFutureWithTimeout(Future<? extends T> future, long timeout,
            TimeUnit unit) {
        return new FutureOnSubscribe<T>(future, timeout, unit);
    }

    public static class FutureOnSubscribe<T> implements Observable.OnSubscribe<T> {

        public final Future<? extends T> future;
        public final long timeout;
        public final TimeUnit unit;

        public FutureOnSubscribe(Future<? extends T> future) {
            this.future = future;
            this.timeout = 0L;
            // A null unit makes call() block on get() with no timeout.
            this.unit = null;
        }

        public FutureOnSubscribe(Future<? extends T> future, long timeout, TimeUnit unit) {
            this.future = future;
            this.timeout = timeout;
            this.unit = unit;
        }

        @Override
        public void call(final Subscriber<? super T> t) {
            // allow unsubscription to cancel the future
            t.add(Subscriptions.create(new Action0() {

                @Override
                public void call() {
                    // cancel(true) may interrupt a thread that is blocked in get().
                    future.cancel(true);
                }
            }));

            try {
                // If the subscriber has already unsubscribed, the blocking get is skipped
                // entirely.
                if (t.isUnsubscribed()) {
                    return;
                }
                T value;
                if (unit == null) {
                    value = future.get();
                } else {
                    // If the value is not ready in time, get throws TimeoutException, which is
                    // handled by the catch below.
                    value = future.get(timeout, unit);
                }
                // The value goes through a producer, so it is emitted only once the subscriber
                // requests it.
                t.setProducer(new SingleValueSubscription<T>(t, value));
            } catch (Throwable e) {
                // Errors, including those caused by cancellation, reach the subscriber only while
                // it is still subscribed. After unsubscribing they are dropped.
                if (!t.isUnsubscribed()) {
                    Exceptions.throwOrReport(e, t);
                }
            }
        }
    }
}
