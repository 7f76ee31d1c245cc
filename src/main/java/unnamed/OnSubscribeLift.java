package unnamed;

import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.Subscriber;

/**
 * Wraps a source so each subscriber first passes through the operator, and the source sees only
 * the operator's subscriber.
 */
public final class OnSubscribeLift<T, R> implements Observable.OnSubscribe<R> {
    public final Observable.OnSubscribe<T> source;

    public final Observable.Operator<? extends R, ? super T> operator;

    public OnSubscribeLift(Observable.OnSubscribe<T> source, Observable.Operator<? extends R, ? super T> operator) {
        this.source = source;
        this.operator = operator;
    }

    @Override
    public void call(Subscriber<? super R> o) {
        try {
            // If the operator itself throws, no lifted subscriber exists, so the outer catch
            // reports to o.
            Subscriber<? super T> st = RxJavaHooks.onObservableLift(operator).call(o);
            try {
                // new Subscriber created and being subscribed with so 'onStart' it
                st.onStart();
                source.call(st);
            } catch (Throwable e) {
                // errors of the source go to the lifted subscriber
                Exceptions.throwIfFatal(e);
                st.onError(e);
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // if the lift function failed, pass the error to the final Subscriber
            o.onError(e);
        }

    }
}
