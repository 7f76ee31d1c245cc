/*
 * An RxJava operator that passes on each item whose key, from keySelector, has not been seen
 * before in the same subscription, and drops the repeats. The call method wraps the downstream
 * subscriber in one that keeps its own HashSet of keys and releases it on completion or error. The
 * instance method hands out one shared operator whose keys are the items themselves, so
 * distinctness follows their equals and hashCode.
 */
package unnamed;

import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.util.UtilityFunctions;
import rx.Observable;
import java.util.HashSet;
import java.util.Set;

/**
 * @param <T> the source and result value type
 * @param <U> the key value to decide about distinctness
 */
public final class DistinctOperator<T, U> implements Observable.Operator<T, T> {

    public DistinctOperator(Func1<? super T, ? extends U> keySelector) {
        this.keySelector = keySelector;
    }

    @SuppressWarnings("unchecked")
    public static <T> DistinctOperator<T, T> instance() {
        // The cast holds because the identity selector returns the item itself, so the key type
        // equals the item type.
        return (DistinctOperator<T, T>) InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final DistinctOperator<?, ?> INSTANCE =
                new DistinctOperator<>(UtilityFunctions.identity());
    }

    public final Func1<? super T, ? extends U> keySelector;

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> subscriber) {
        // Building the wrapper from subscriber links it to the downstream subscriber's
        // subscriptions.
        return new Subscriber<T>(subscriber) {
            public Set<U> seen = new HashSet<>();

            @Override
            public void onCompleted() {
                seen = null;
                subscriber.onCompleted();
            }

            @Override
            public void onNext(T t) {
                U key = keySelector.call(t);
                // Set.add returns false for a key already present, so only the first item per key
                // goes downstream.
                if (seen.add(key)) {
                    subscriber.onNext(t);
                } else {
                    // A dropped item uses up one requested slot, so one more is asked for upstream
                    // to keep the demand met.
                    request(1L);
                }
            }

            @Override
            public void onError(Throwable e) {
                seen = null;
                subscriber.onError(e);
            }
        };
    }

}
