/*
 * Accepts only numbers that DeviceType.forNumber maps to a known value.
 */
package unnamed;

public final class ExistenceFilter implements IndexPredicate {
  public static final IndexPredicate INSTANCE = new ExistenceFilter();

  @Override
  public final boolean accepts(int number) {
    return DeviceType.forNumber(number) != null;
  }
}
