/*
 * Adapts a plain Predicate into a TestablePredicate over ClipData.Item values: test casts its
 * argument and hands it to the wrapped predicate, while and, or and negate build combinations
 * through Predicates2.
 */
package unnamed;

import android.content.ClipData;

import java.util.function.Predicate;

public final class ClipDataItemPredicate implements TestablePredicate {
    public final Predicate predicate;

    public ClipDataItemPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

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
    public final boolean test(Object o) {
        // The cast throws ClassCastException when the argument is not a ClipData.Item.
        return predicate.test(((ClipData.Item) o));
    }
}
