/*
 * Passes a value on only when its key differs from the key of the value just before it, using the
 * mapper to get the key and the comparer to test it. With keys a, a, b, a, the first, third and
 * fourth values get through. Each call to call(Subscriber) builds a fresh subscriber that holds
 * the last key, so the shared instance keeps no state between subscriptions.
 */
package unnamed;

import rx.functions.Func1;
import rx.exceptions.Exceptions;
import rx.internal.util.UtilityFunctions;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Func2;

/**
 * Filters out sequential duplicates from a source.
 *
 * @param <T> the value type of the source observable
 * @param <U> the key value upon retrieval function
 */
public final class DistinctOperator2<T, U> implements Observable.Operator<T, T>, Func2<U, U, Boolean> {

    public static final class InstanceHolder {
        /**
         * The holder class is loaded, and the shared identity instance created, only when
         * identity() first touches it.
         */
        public static final DistinctOperator2<?, ?> INSTANCE = new DistinctOperator2<Object, Object>(UtilityFunctions.identity());
    }
    public final Func2<? super U, ? super U, Boolean> comparer;
    public final Func1<? super T, ? extends U> mapper;
    public DistinctOperator2(Func1<? super T, ? extends U> mapper) {
        this.mapper = mapper;
        // Built with a mapper alone, the operator is its own comparer, so keys are compared by
        // reference or by equals.
        comparer = this;
    }
    public DistinctOperator2(Func2<? super U, ? super U, Boolean> equalityComparer) {
        this.mapper = (Func1) UtilityFunctions.identity();
        this.comparer = equalityComparer;
    }
    
    /**
     * Returns the shared instance that compares the values themselves with equals.
     */
    @SuppressWarnings("unchecked")
    public static <T> DistinctOperator2<T, T> identity() {
        return (DistinctOperator2<T, T>) InstanceHolder.INSTANCE;
    }
    
    @Override
    public Subscriber<? super T> call(Subscriber<? super T> subscriber) {
        return new Subscriber<T>(subscriber) {
            public U previous;
            public boolean hasPrevious;
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(T t) {
                U key;
                try {
                    key = mapper.call(t);
                } catch (Throwable ex) {
                    // A failed mapping is handed to Exceptions.throwOrReport and the value is not
                    // forwarded.
                    Exceptions.throwOrReport(ex, subscriber, t);
                    return;
                }
                // The new key is stored before the comparison. After a comparer failure it is
                // already the previous key, while after a mapper failure the old key stays.
                U prev = previous;
                this.previous = key;
                if (hasPrevious) {
                    boolean sameAsPrev;
                    try {
                        sameAsPrev = comparer.call(prev, key);
                    } catch (Throwable ex) {
                        Exceptions.throwOrReport(ex, subscriber, key);
                        return;
                    }
    
                    if (!sameAsPrev) {
                        subscriber.onNext(t);
                    } else {
                        // The dropped value used up one unit of requested demand, so one more
                        // value is requested from upstream in its place.
                        request(1L);
                    }
                } else {
                    // The first value has nothing to compare with, so it always passes.
                    hasPrevious = true;
                    subscriber.onNext(t);
                }
            }
            
        };
    }

    @Override
    public Boolean call(U previousKey, U key) {
        // Two nulls count as equal, and a null never equals a non-null key.
        return previousKey == key || (previousKey != null && previousKey.equals(key));
    }
}
