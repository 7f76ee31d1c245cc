/*
 * RxJava 1 operator that puts its own subscriber between the source and the child. getInstance
 * hands out one shared instance cast to any element type, which works because the operator keeps
 * no per-type state.
 */
package unnamed;

import rx.Observable;
import rx.Subscriber;

// Drops every item and forwards only completion and errors to the child subscriber.
public class PassThroughOperator<T> implements Observable.Operator<T, T> {

    /**
     * The holder class is loaded on the first getInstance call, so the shared instance is created
     * lazily.
     */
    public static final class InstanceHolder {
        public static final PassThroughOperator<?> instance = new PassThroughOperator<>();
    }

    @SuppressWarnings("unchecked")
    public static <T> PassThroughOperator<T> getInstance() {
        return (PassThroughOperator<T>) PassThroughOperator.InstanceHolder.instance;
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        final Subscriber<T> wrapper = new Subscriber<T>() {
            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(final Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(final T t) {
            }
        };

        // Adding the wrapper to the child links their subscriptions, so unsubscribing the child
        // also unsubscribes the wrapper from upstream.
        child.add(wrapper);

        return wrapper;
    }

}
