/*
 * Index predicate accepting exactly 0 and 1, shared through INSTANCE.
 */
package unnamed;

public final class ZeroOrOneVerifier implements IndexPredicate {
  public static final IndexPredicate INSTANCE = new ZeroOrOneVerifier();

  @Override
  public final boolean accepts(int i) {
    return i == 0 || i == 1;
  }

}
