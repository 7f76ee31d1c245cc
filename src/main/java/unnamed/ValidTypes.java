/*
 * Accepts only the type values 0 through 4 inclusive; negatives and anything above 4 are rejected.
 */
package unnamed;

public final class ValidTypes implements IndexPredicate {

  public static final IndexPredicate INSTANCE = new ValidTypes();

  @Override
  public final boolean accepts(int type) {
    return type == 0
        || type == 1
        || type == 2
        || type == 3
        || type == 4;
  }
}
