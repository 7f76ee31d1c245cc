/*
 * For each child subscriber, creates two subscribers that share an AtomicReference holding either
 * the newest source value or the sentinel. The source-side subscriber only stores values. Each
 * sampler emission swaps the sentinel back in and forwards the value it replaced, so each stored
 * value is emitted at most once. Completion on either side flushes a pending value before
 * completing the child. Errors go straight to the child. All signals pass through one
 * SerializedSubscriber.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import rx.Subscription;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;

/**
 * Operator that samples the latest value of this Observable whenever the other
 * Observable emits a notification.
 * 
 * @param <T>
 *            the sampled value type
 * @param <U>
 *            the other Observable's type
 */
public final class SampleLatestOperator<T, U> implements Observable.Operator<T, T> {
    /**
     * The Observable whose emissions trigger sampling.
     */
    public final Observable<U> sampler;

    /**
     * Marker object to detect an empty latest value.
     */
    public static final Object EMPTY_SENTINEL = new Object();

    /**
     * Constructor.
     * 
     * @param sampler
     *            the sampler Observable
     */
    public SampleLatestOperator(Observable<U> sampler) {
        this.sampler = sampler;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // Both subscribers reach the child through this wrapper, so signals from the source and
        // the sampler reach the child one at a time.
        final SerializedSubscriber serial = new SerializedSubscriber<T>(child);

        final AtomicReference latest = new AtomicReference(EMPTY_SENTINEL);
        final AtomicReference upstream = new AtomicReference();

        final Subscriber<U> samplerSubscriber = new Subscriber<U>() {

            @Override
            public void onNext(U t) {
                // If the source emits 1 and then 2 before a tick, the tick emits only 2. A second
                // tick with nothing new emits nothing.
                Object localValue = latest.getAndSet(EMPTY_SENTINEL);
                if (localValue != EMPTY_SENTINEL) {
                    @SuppressWarnings("unchecked")
                    T v = (T)localValue;
                    serial.onNext(v);
                }
            }

            @Override
            public void onCompleted() {
                // Sends any pending value first, then completes the child, then unsubscribes the
                // source.
                onNext(null);
                serial.onCompleted();
                ((Subscription)upstream.get()).unsubscribe();
            }

            @Override
            public void onError(Throwable e) {
                serial.onError(e);
                ((Subscription)upstream.get()).unsubscribe();
            }

        };

        Subscriber<T> result = new Subscriber<T>() {

            @Override
            public void onNext(T t) {
                latest.set(t);
            }

            @Override
            public void onError(Throwable e) {
                serial.onError(e);
                samplerSubscriber.unsubscribe();
            }

            @Override
            public void onCompleted() {
                // Reuses the sampler's onNext to flush the pending value before completing.
                samplerSubscriber.onNext(null);
                serial.onCompleted();
                samplerSubscriber.unsubscribe();
            }

        };

        // Publishes the source subscriber so the sampler's terminal callbacks can unsubscribe it.
        // This runs before the sampler is subscribed.
        upstream.lazySet(result);

        // Because both subscribers are added to the child, unsubscribing the child also
        // unsubscribes the source and the sampler.
        child.add(result);
        child.add(samplerSubscriber);
        sampler.subscribe(samplerSubscriber);

        return result;
    }
}
