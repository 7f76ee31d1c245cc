/*
 * Accepts an integer only when NetworkType.forNumber maps it to a non-null value.
 */
package unnamed;

public final class CodeValidator implements IndexPredicate {
  public static final IndexPredicate INSTANCE = new CodeValidator();

  @Override
  public boolean accepts(int number) {
    NetworkType forNumber = NetworkType.forNumber(number);
    return forNumber != null;
  }
}
