/*
 * A predicate whose test returns false for every input. and, or and negate delegate to
 * Predicates2, so it can be combined with other TestablePredicate instances like any other
 * predicate.
 */
package unnamed;

import android.content.ClipData;

public final class ClipDataPredicate implements TestablePredicate {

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
        return Predicates2.negate(this);
    }

    @Override
    public final boolean test(Object obj) {
        return false;
    }
}
