package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Notification;
import rx.functions.Cancellable;
import rx.internal.subscriptions.CancellableSubscription;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.Subscription;

/**
* Calls the emitter-style subscribe function with a single-use emitter and
* routes anything it throws to that emitter's error path.
* @param <T> the emitted value type
*/
public final class SafeOnSubscribe<T> implements Observable.OnSubscribe<T> {
    /**
     * Called once per subscription with a fresh emitter, so emitter state is never shared between
     * subscribers.
     */
    public final Action1<ResultCallback13<T>> onSubscribe;

    public SafeOnSubscribe(Action1<ResultCallback13<T>> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        SafeSubscriber<T> ss = new SafeSubscriber<T>(t);
        // Adding the emitter to the subscriber ties the emitter's resources to the subscriber's
        // unsubscription.
        t.add(ss);

        try {
            onSubscribe.call(ss);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // If the function already delivered a terminal event before throwing, onError routes
            // this error to RxJavaHooks.onError instead.
            ss.onError(ex);
        }
    }

    /**
 * Emitter that delivers at most one terminal event and then unsubscribes its resources.
 *
 * @param <T> Result value type
 */
public static final class SafeSubscriber<T> extends AtomicBoolean implements ResultCallback13<T>, Subscription {
        /**
         * Needed because AtomicBoolean is Serializable; the boolean is the terminated or
         * unsubscribed flag.
         */
        public static final long serialVersionUID = 8082834163465882809L;

        public final Subscriber<? super T> subscriber;
        public final SubscriptionList subscription;

    public SafeSubscriber(Subscriber<? super T> subscriber) {
            this.subscriber = subscriber;
            this.subscription = new SubscriptionList();
        }

    @Override
    public void onLoaded(Subscription d) {
            subscription.add(d);
        }

    @Override public void unsubscribe() {
            if (compareAndSet(false, true)) {
                subscription.unsubscribe();
            }
        }

    @Override
    public boolean isUnsubscribed() {
            return get();
        }

    @Override
    public void onInit(Cancellable state) {
            onLoaded(new CancellableSubscription(state));
        }

    @Override
    public void onSuccess(T result) {
            // The first terminal event wins; a later onSuccess is dropped. The finally releases
            // resources even when onNext throws.
            if (compareAndSet(false, true)) {
                try {
                    subscriber.onNext(result);
                    subscriber.onCompleted();
                } finally {
                    subscription.unsubscribe();
                }
            }
        }

    @Override
    public void onError(Throwable error) {

            // The subscriber never receives a null error.
            if (error == null) {
            error = new NullPointerException();
            }

            if (compareAndSet(false, true)) {
                try {
                    subscriber.onError(error);
                } finally {
                    subscription.unsubscribe();
                }
            } else {
            // A terminal event has already been delivered, so the error is reported rather than
            // lost.
            RxJavaHooks.onError(error);
            }
        }
    }
}
