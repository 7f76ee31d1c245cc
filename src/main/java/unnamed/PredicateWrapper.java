/*
 * TestablePredicate whose and, or and negate calls delegate to Predicates2, always passing this
 * predicate as the first operand.
 */
package unnamed;

public final class PredicateWrapper implements TestablePredicate {
    @Override
    public final boolean test(Object value) {
        // The matcher reference is null, so this call always throws.
        return ((ObjectPredicates.Matcher) null).matches(value);
    }

    @Override
    public final TestablePredicate and(TestablePredicate other) {
        // Returns a new combined predicate and leaves both operands unchanged.
        return Predicates2.and(this, other);
    }

    @Override
    public final TestablePredicate negate() {
        return Predicates2.not(this);
    }

    @Override
    public final TestablePredicate or(TestablePredicate other) {
        return Predicates2.or(this, other);
    }
}
