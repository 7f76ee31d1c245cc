/*
 * Drops source items until the other observable emits once, then passes every later item
 * downstream through a SerializedSubscriber. A shared AtomicBoolean links the two subscribers: the
 * other's first onNext sets it and unsubscribes from the other. If the other completes without
 * emitting, the flag stays false and every source item is dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import rx.observers.SerializedSubscriber;
import rx.Observable;
import rx.Subscriber;

public final class SkipUntilOperator<T, U> implements Observable.Operator<T, T> {
    public final Observable<U> other;

    public SkipUntilOperator(Observable<U> observable) {
        this.other = observable;
    }

    @Override // unnamed.Observable.Operator
    public final Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        // Serialized because an error from the other observable and events from the source can
        // arrive on different threads.
        final Subscriber serializedSubscriber = new SerializedSubscriber(subscriber);
        final AtomicBoolean atomicBoolean = new AtomicBoolean();
        Subscriber<U> otherSubscriber = new Subscriber<U>() {
            @Override // unnamed.Observer
            public final void onCompleted() {
                unsubscribe();
            }

            @Override // unnamed.Observer
            public final void onError(Throwable th) {
                serializedSubscriber.onError(th);
                serializedSubscriber.unsubscribe();
            }

            @Override // unnamed.Observer
            public final void onNext(U obj) {
                atomicBoolean.set(true);
                unsubscribe();
            }
        };
        // Adding the other subscriber to the downstream ties their lifetimes together, and the
        // other is subscribed before the source subscriber is returned.
        subscriber.add(otherSubscriber);
        this.other.unsafeSubscribe(otherSubscriber);
        return new Subscriber<T>(subscriber) {
            @Override // unnamed.Observer
            public final void onCompleted() {
                serializedSubscriber.onCompleted();
                unsubscribe();
            }

            @Override // unnamed.Observer
            public final void onError(Throwable th) {
                serializedSubscriber.onError(th);
                unsubscribe();
            }

            @Override // unnamed.Observer
            public final void onNext(T t) {
                if (atomicBoolean.get()) {
                    serializedSubscriber.onNext(t);
                } else {
                    // Asks for one more item in place of each dropped one, so a backpressured
                    // source keeps emitting.
                    request(1);
                }
            }
        };
    }
}
