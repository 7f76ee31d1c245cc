/*
 * Stateless predicate shared through INSTANCE; accepts returns false for every value outside the
 * four switch cases, negative values included.
 */
package unnamed;

/** Accepts the values 0 to 3. */
public final class ValidModeChecker implements IndexPredicate {
  public static final IndexPredicate INSTANCE = new ValidModeChecker();

  @Override
  public final boolean accepts(int mode) {
    switch (mode) {
      case 0:
      case 1:
      case 2:
      case 3:
        return true;
      default:
        return false;
    }
  }
}
