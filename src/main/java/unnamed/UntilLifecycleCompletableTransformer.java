/*
 * Merges each Event3 it is applied to with a completable built from the lifecycle observable's
 * first item accepted by FunctionConstants.TO_ERROR_SINGLE. Two transformers are equal, and hash
 * alike, exactly when their lifecycle observables are equal.
 */
package unnamed;

import rx.Observable;

public final class UntilLifecycleCompletableTransformer<T>
        implements Event3.CompletableTransformer {

    public final Observable<T> lifecycle;

    public UntilLifecycleCompletableTransformer(@WhenNonNull Observable<T> lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public Event3 call(Event3 cable) {
        return Event3.mergeWith(
                cable,
                this.lifecycle.takeFirst(FunctionConstants.TO_ERROR_SINGLE)
                        .toCompletable()
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same class before comparing, then defers to the lifecycle's own
        // equals.
        if (null == other || UntilLifecycleCompletableTransformer.class != other.getClass()) return false;
        UntilLifecycleCompletableTransformer<?> that = (UntilLifecycleCompletableTransformer<?>) other;
        return this.lifecycle.equals(that.lifecycle);
    }

    @Override
    public int hashCode() {
        return this.lifecycle.hashCode();
    }

    @Override
    public String toString() {
        return "UntilLifecycleCompletableTransformer{lifecycle=" + this.lifecycle + '}';
    }
}
