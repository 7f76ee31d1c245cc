/*
 * Predicate that passes each value to Predicates2.isNull. and, or and negate build compound
 * predicates through Predicates2, with this as the first operand.
 */
package unnamed;

public final class PredicateWrapper3<T> implements TestablePredicate<T> {
  @Override
  public TestablePredicate<T> and(TestablePredicate<? super T> predicate) {
      return Predicates2.<T>and(this, predicate);
  }

  @Override
  public TestablePredicate<T> or(TestablePredicate<? super T> predicate) {
      return Predicates2.<T>or(this, predicate);
  }

  @Override
  public TestablePredicate<T> negate() {
      return Predicates2.<T>not(this);
  }

  @Override
  public final boolean test(T t) {
      return Predicates2.<T>isNull(t);
  }
}
