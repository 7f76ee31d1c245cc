/*
 * Defers creating an Observable until subscription: each call asks the factory for a fresh
 * Observable and subscribes the given subscriber to it.
 */
package unnamed;

import rx.observers.Subscribers;
import rx.exceptions.Exceptions;
import rx.Observable;
import rx.Subscriber;

public final class DeferredObservableOnSubscribe<T> implements Observable.OnSubscribe<T> {

    public final ResultCallable<? extends Observable<? extends T>> observableFactory;


    public DeferredObservableOnSubscribe(ResultCallable<? extends Observable<? extends T>> resultCallable) {
        this.observableFactory = resultCallable;
    }


    @Override
    public void call(Subscriber<? super T> subscriber2) {
        Observable<? extends T> observable;
        try {
            observable = observableFactory.call();
        } catch (Throwable th) {
            // A factory failure goes to the subscriber as an error, or is rethrown if RxJava
            // treats it as fatal, and nothing is subscribed.
            Exceptions.throwOrReport(th, subscriber2);
            return;
        }
        observable.unsafeSubscribe(Subscribers.wrap(subscriber2));
    }
}
