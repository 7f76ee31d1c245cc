package unnamed;

/** Matches exactly what the wrapped predicate does not match. */
public final class NegatedPredicate implements TestablePredicate {

  public final TestablePredicate predicate;

  public NegatedPredicate(TestablePredicate predicate) {
    this.predicate = predicate;
  }

  @Override
  public final boolean test(Object value) {
    return Predicates2.notTest(predicate, value);
  }
}
