/*
 * A predicate whose and, or and negate each delegate to Predicates2, passing this instance as the
 * first or only operand.
 */
package unnamed;

public final class CombinedPredicate2 implements TestablePredicate {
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
    public final boolean test(Object value) {
        // The holder is always null here, so this throws a NullPointerException.
        return ((ObjectPredicates.Holder) null).test(value);
    }
}
