/*
 * Predicate that rejects every input, since test returns false whatever obj is; and, or and negate
 * build composites through Predicates2.
 */
package unnamed;

import android.net.Uri;

public final class ProcessorPredicate implements TestablePredicate {
    @Override
    public TestablePredicate and(TestablePredicate other) {
        return Predicates2.and(this, other);
    }

    @Override
    public TestablePredicate or(TestablePredicate other) {
        return Predicates2.or(this, other);
    }

    @Override
    public TestablePredicate negate() {
        return Predicates2.not(this);
    }

    @Override
    public final boolean test(Object obj) {
        return false;
    }
}
