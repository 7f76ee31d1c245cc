/*
 * Predicate matching objects equal to the stored string; and, or and negate combine it through
 * Predicates2.
 */
package unnamed;

public final class StringEqualsPredicate implements TestablePredicate {
    public final String value;

    public StringEqualsPredicate(String value) {
        this.value = value;
    }

    @Override
    public TestablePredicate and(TestablePredicate otherPred) {
        return Predicates2.and(this, otherPred);
    }

    @Override
    public TestablePredicate or(TestablePredicate otherPred) {
        return Predicates2.or(this, otherPred);
    }

    @Override
    public TestablePredicate negate() {
        return Predicates2.not(this);
    }

    @Override
    public final boolean test(Object obj) {
        // The argument must be a String or null: other types throw ClassCastException, while null
        // yields false.
        return value.equals((String) obj);
    }
}
