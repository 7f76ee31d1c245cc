/*
 * Runs a side-effect action on each item and on the error before passing the signal on to a
 * downstream subscriber. When call gets a child, it wraps it in an ActionSubscriber, attaches that
 * wrapper to the child, and only then subscribes the wrapper to the source. The wrapper runs its
 * action first and forwards only afterwards, so the child sees an item only if the action on it
 * returned normally.
 */
package unnamed;

import rx.exceptions.Exceptions;
import rx.exceptions.CompositeException;
import rx.Subscriber;
import rx.functions.Action1;

public final class ActionOnSubscribe<T> implements Transformers.OnSubscribe<T> {

    public final Transformers<T> source;
    public final Action1<? super T> onNextAction;
    public final Action1<Throwable> onErrorAction;

    public ActionOnSubscribe(Transformers<T> source,
                             Action1<? super T> onNext, Action1<Throwable> onError) {
        this.source = source;
        this.onNextAction = onNext;
        this.onErrorAction = onError;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        ActionSubscriber<T> as = new ActionSubscriber<T>(child, onNextAction, onErrorAction);
        // Adding the wrapper to the child before subscribing means unsubscribing the child also
        // unsubscribes the wrapper from the source.
        child.add(as);
        source.unsafeSubscribe(as);
    }

    public static final class ActionSubscriber<T> extends Subscriber<T> {

        public final Subscriber<? super T> child;

        public final Action1<? super T> onNextAction;

        public final Action1<Throwable> onErrorAction;

        public ActionSubscriber(Subscriber<? super T> actual, Action1<? super T> onNext, Action1<Throwable> onError) {
            this.child = actual;
            this.onNextAction = onNext;
            this.onErrorAction = onError;
        }

        @Override
        public void onNext(T t) {
            try {
                onNextAction.call(t);
            } catch (Throwable ex) {
                // A throwing action drops the item: throwOrReport rethrows fatal errors and
                // otherwise sends the failure through this subscriber's onError, which runs the
                // error action and then reaches the child.
                Exceptions.throwOrReport(ex, this, t);
                return;
            }

            child.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            try {
                onErrorAction.call(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failing error action does not hide the original error; both go to the child
                // together, the original first.
                child.onError(new CompositeException(e, ex));
                return;
            }

            child.onError(e);
        }

        @Override
        public void onCompleted() {
            child.onCompleted();
        }

    }
}
