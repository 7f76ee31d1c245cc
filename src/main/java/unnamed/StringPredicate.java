package unnamed;

public final class StringPredicate implements TestablePredicate {
    @Override
    public TestablePredicate and(TestablePredicate testablePredicate) {
        return Predicates.and(this, testablePredicate);
    }

    // The matcher is null here, so this call always throws.
    @Override
    public final boolean test(Object obj) {
        return ((ObjectPredicates.StringMatcher) null).matches((String) obj);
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
