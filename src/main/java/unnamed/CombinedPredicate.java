/*
 * Builds a predicate out of two others, stored as first and second. test hands both parts and the
 * value to Predicates2.andTest. and, or and negate wrap this whole instance through the matching
 * Predicates2 helper, so a combined predicate can be chained further.
 */
package unnamed;

/**
 * Represents a composed predicate.
 */
public final class CombinedPredicate implements TestablePredicate {
  public final TestablePredicate first;
  public final TestablePredicate second;

  public CombinedPredicate(TestablePredicate first, TestablePredicate second) {
    this.first = first;
    this.second = second;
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
    return Predicates2.negate(this);
  }

  @Override
  public final boolean test(Object t) {
    return Predicates2.andTest(first, second, t);
  }
}
