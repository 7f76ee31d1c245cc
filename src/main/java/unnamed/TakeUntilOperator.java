/*
 * Holds off subscribing to source until trigger first emits an item or completes, then passes the
 * source's values and error on to the child. An error from trigger before that point goes straight
 * to the child. Both inner subscribers sit in a CompositeSubscription attached to the child, so
 * unsubscribing the child releases them.
 */
package unnamed;

import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.Subscriber;

public final class TakeUntilOperator<T> implements Transformers.OnSubscribe<T> {
    public final Observable<?> trigger;
    public final Transformers<? extends T> source;

    public TakeUntilOperator(Transformers<? extends T> source, Observable<?> trigger) {
        this.source = source;
        this.trigger = trigger;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        Subscriber forwarder = new Subscriber<T>() {
            @Override
            public void onSuccess(T value) {
                child.onSuccess(value);
            }
            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }
        };
        CompositeSubscription serialSubscription = new CompositeSubscription();
        child.add(serialSubscription);
        Subscriber<Object> mainSubscriber = new Subscriber<Object>() {
            // Ensures that only the first trigger event acts. A later error is sent to
            // RxJavaHooks.onError instead of the child.
            public boolean gate;

            @Override
            public void onNext(Object t) {
                // An item counts the same as completion, so the first item starts the source
                // subscription.
                onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                if (gate) {
                    RxJavaHooks.onError(e);
                    return;
                }
                gate = true;
                forwarder.onError(e);
            }

            @Override
            public void onCompleted() {
                if (gate)
                    return;
                gate = true;
                // Registered before subscribing, so unsubscribing the child also reaches the
                // source subscription.
                serialSubscription.add(forwarder);
                source.subscribe(forwarder);
            }
        };
        serialSubscription.add(mainSubscriber);
        // Subscribing to trigger is the only work done at call time; source is untouched until the
        // gate opens.
        trigger.subscribe(mainSubscriber);
    }
}
