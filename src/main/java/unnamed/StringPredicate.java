/*
 * Predicate whose test returns false for every input, null included; and, or and negate pass this
 * object and any other predicate to Predicates to build the combined one.
 */
package unnamed;

public final class StringPredicate implements TestablePredicate {
    @Override
    public TestablePredicate and(TestablePredicate testablePredicate) {
        return Predicates.and(this, testablePredicate);
    }

    @Override
    public final boolean test(Object obj) {
        return false;
    }

    @Override
    public TestablePredicate negate() {
        return Predicates.not(this);
    }

    @Override
    public TestablePredicate or(TestablePredicate testablePredicate) {
        return Predicates.or(this, testablePredicate);
    }
}
