/*
 * Passes the first item, then drops items until windowMillis has passed since the last item that
 * went through, reading time from the injected TimeSource. Completion and errors pass straight
 * through.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.Subscriber;

public final class ThrottleFirstOperator<T> implements Observable.Operator<T, T> {
    public final TimeSource clock;
    public final long windowMillis;

    public ThrottleFirstOperator(long duration, TimeUnit timeUnit, TimeSource scheduler) {
        // A window shorter than one millisecond truncates to 0, which lets every item through.
        this.windowMillis = timeUnit.toMillis(duration);
        this.clock = scheduler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        return new Subscriber<T>(subscriber) {
            // -1 means no item has passed yet, so the first item always goes through.
            public long lastEmitTime = -1;

            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onStart() {
                // Asks upstream for unlimited items; downstream demand is not relayed.
                request(Long.MAX_VALUE);
            }

            @Override
            public void onError(Throwable th) {
                subscriber.onError(th);
            }

            @Override
            public void onNext(T t) {
                long currentTimeMillis = ThrottleFirstOperator.this.clock.getCurrentTimeMillis();
                long last = this.lastEmitTime;
                // With a 1000 ms window and last = 5000, an item at 5999 is dropped and one at
                // 6000 passes. A clock reading earlier than last also lets the item pass and
                // restarts the window.
                if (last != -1 && currentTimeMillis >= last && currentTimeMillis - last < ThrottleFirstOperator.this.windowMillis) {
                    return;
                }
                this.lastEmitTime = currentTimeMillis;
                subscriber.onNext(t);
            }
        };
    }
}
