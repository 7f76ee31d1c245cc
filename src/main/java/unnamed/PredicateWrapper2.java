/*
 * Combines two predicates: test hands both of them, plus the argument, to Predicates2.orTest. and,
 * or and negate build new predicates through Predicates2 with this wrapper as an operand.
 */
package unnamed;

public final class PredicateWrapper2 implements TestablePredicate {

  public final TestablePredicate first;
  public final TestablePredicate second;

  @Override
  public TestablePredicate and(TestablePredicate other) {
    return Predicates2.and(this, other);
  }

  @Override
  public final boolean test(Object object) {
    return Predicates2.orTest(first, second, object);
  }

  @Override
  public TestablePredicate negate() {
    return Predicates2.not(this);
  }

  @Override
  public TestablePredicate or(TestablePredicate other) {
    return Predicates2.or(this, other);
  }

  public PredicateWrapper2(TestablePredicate first, TestablePredicate second) {
    this.first = first;
    this.second = second;
  }
}
