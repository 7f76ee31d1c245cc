/*
 * Operator that combines each item of the source with the most recent item of other, using
 * combiner. Both inner subscribers share the AtomicReference latest, which starts at the EMPTY
 * sentinel, so source items that arrive before other's first value are dropped. call subscribes to
 * other first and returns the source-side subscriber. Both subscribers push into one
 * SerializedSubscriber, so downstream sees a single ordered stream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import rx.exceptions.Exceptions;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

public final class WithLatestFromOperator<T, U, R> implements Observable.Operator<R, T> {
    /**
     * Sentinel distinct from every emitted value, including null, that marks other as not having
     * emitted yet.
     */
    public static final Object EMPTY = new Object();

    public final Observable<? extends U> other;
    public final Func2<? super T, ? super U, ? extends R> combiner;

    public WithLatestFromOperator(Observable<? extends U> other, Func2<? super T, ? super U, ? extends R> combiner) {
        this.other = other;
        this.combiner = combiner;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super R> subscriber) {
        // The two sources may emit on different threads, so all output goes through a serialized
        // wrapper.
        final SerializedSubscriber<R> serialized = new SerializedSubscriber<>(subscriber, false);

        subscriber.add(serialized);

        final AtomicReference<Object> latest = new AtomicReference<Object>(EMPTY);

        final Subscriber<T> mainSubscriber = new Subscriber<T>(serialized, true) {
            @Override
            public void onNext(T t) {
                Object u = latest.get();

                if (u != EMPTY) {
                    try {
                        @SuppressWarnings("unchecked")
                        U u2 = (U)u;
                        R r = combiner.call(t, u2);
                        serialized.onNext(r);
                    } catch (Throwable e) {
                        // Fatal errors are rethrown; others go to this subscriber's onError, which
                        // ends the stream.
                        Exceptions.throwOrReport(e, this);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                serialized.onError(e);
                serialized.unsubscribe();
            }

            @Override
            public void onCompleted() {
                serialized.onCompleted();
                serialized.unsubscribe();
            }
        };

        Subscriber<U> otherSubscriber = new Subscriber<U>() {
            @Override
            public void onNext(U t) {
                latest.set(t);
            }

            @Override
            public void onError(Throwable e) {
                serialized.onError(e);
                serialized.unsubscribe();
            }

            @Override
            public void onCompleted() {
                // If other completes without ever emitting, no result can be produced, so
                // downstream completes now; otherwise the last value stays usable for later source
                // items.
                if (latest.get() == EMPTY) {
                    serialized.onCompleted();
                    serialized.unsubscribe();
                }
            }
        };

        // Both inner subscribers hang off serialized, which was added to the downstream
        // subscriber, so unsubscribing downstream cancels both sources.
        serialized.add(mainSubscriber);
        serialized.add(otherSubscriber);

        other.unsafeSubscribe(otherSubscriber);

        return mainSubscriber;
    }
}
