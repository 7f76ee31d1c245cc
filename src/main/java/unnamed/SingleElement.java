/*
 * Operator that passes on exactly one element. It buffers the first item and fails on a second. On
 * completion it emits the buffered item, the default if one was given, or a
 * NoSuchElementException. Examples: [a] gives a, [] with default d gives d, and [a, b] fails with
 * IllegalArgumentException when b arrives.
 */
package unnamed;

import java.util.NoSuchElementException;
import rx.plugins.RxJavaHooks;
import rx.Observable;
import rx.Subscriber;

/**
 * Enforces that the observable sequence has only a single element, and provides a default item if the 
 * sequence is empty.
 *
 * @param <T> the value type
 */
public final class SingleElement<T> implements Observable.Operator<T, T> {
    public final T defaultValue;
    public final boolean hasDefault;

    /**
     * Holds the shared no-default instance, which is created when getInstance first touches
     * Holder.
     */
    public static final class Holder {
        public static final SingleElement<?> INSTANCE = new SingleElement<Object>();
    }

    public static <T> SingleElement<T> getInstance() {
        // The unchecked cast works for any T because the shared instance stores no default value.
        @SuppressWarnings("unchecked")
        SingleElement<T> t = (SingleElement<T>) Holder.INSTANCE;
        return t;
    }

    public SingleElement() {
        this(false, null);
    }

    public SingleElement(T value) {
        this(true, value);
    }

    public SingleElement(boolean hasDefaultFlag, T defaultValue) {
        this.hasDefault = hasDefaultFlag;
        this.defaultValue = defaultValue;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        SingleSubscriber<T> parent = new SingleSubscriber<T>(child, hasDefault, defaultValue);
        // Adding parent to child means unsubscribing the child also unsubscribes from the
        // upstream.
        child.add(parent);
        return parent;
    }

    public static final class SingleSubscriber<T> extends Subscriber<T> {
        public final Subscriber<? super T> child;
        public final boolean hasDefaultValue;
        public final T defaultItem;
        public T value;
        public boolean hasValue;
        public boolean terminated;

        public SingleSubscriber(Subscriber<? super T> child, boolean hasDefaultValue, T defaultItem) {
            this.child = child;
            this.hasDefaultValue = hasDefaultValue;
            this.defaultItem = defaultItem;
            // Request two items so that a second element can be detected.
            request(2L);
        }

        @Override
        public void onNext(T item) {
            // Items that arrive after the too-many error are dropped.
            if (terminated) {
                return;
            }
            if (hasValue) {
                terminated = true;
                child.onError(new IllegalArgumentException("Sequence contains too many elements"));
                // Unsubscribing stops further upstream items once the error has been sent.
                unsubscribe();
            } else {
                value = item;
                hasValue = true;
            }
        }

        @Override
        public void onError(Throwable e) {
            if (terminated) {
                // The child has already received an error, so a later one goes to RxJavaHooks
                // instead of becoming a second terminal event.
                RxJavaHooks.onError(e);
            } else {
                child.onError(e);
            }
        }

        @Override
        public void onCompleted() {
            if (terminated) {
                return;
            }
            if (hasValue) {
                // The value is delivered through a producer set on the child, rather than by
                // calling onNext here.
                child.setProducer(new SingleValueSubscription<T>(child, value));
            } else if (hasDefaultValue) {
                child.setProducer(new SingleValueSubscription<T>(child, defaultItem));
            } else {
                child.onError(new NoSuchElementException("Sequence contains no elements"));
            }
        }
    }
}
