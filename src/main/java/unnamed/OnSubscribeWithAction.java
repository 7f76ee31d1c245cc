package unnamed;

import rx.exceptions.Exceptions;
import rx.plugins.RxJavaHooks;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * Subscribes to the source and runs the action after the child has received a value or an error.
 *
 * @param <T> the value type
 */
public final class OnSubscribeWithAction<T> implements Transformers.OnSubscribe<T> {
    public final Transformers<T> source;
    public final Action0 action;

    /**
     * Constructs a source with the given source and action to perform at termination.
     *
     * @param source the source to execute
     * @param action the action to execute at termination
     */
    public OnSubscribeWithAction(Transformers<T> source, Action0 action) {
        this.source = source;
        this.action = action;
    }

    @Override
    public void call(Subscriber<? super T> child) {
        CleanupSubscriber<T> cs = new CleanupSubscriber<T>(child, action);
        child.add(cs);

        source.subscribe(cs);
    }

    public static final class CleanupSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> subscriber;
        public final Action0 action;

        public CleanupSubscriber(Subscriber<? super T> subscriber, Action0 action) {
            this.subscriber = subscriber;
            this.action = action;
        }

        @Override
        public void onNext(T t) {
            try {
                subscriber.onNext(t);
            } finally {
                runCleanup();
            }
        }

        @Override
        public void onError(Throwable e) {
            try {
                subscriber.onError(e);
            } finally {
                runCleanup();
            }
        }

        @Override
        public void onCompleted() {
            subscriber.onCompleted();
        }

        public void runCleanup() {
            try {
                action.call();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaHooks.onError(ex);
            }
        }
    }
}
