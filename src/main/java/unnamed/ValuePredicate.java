/*
 * Provides a shared predicate that accepts only the inputs 1 and 2.
 */
package unnamed;

public final class ValuePredicate
  implements IndexPredicate {
  public static final IndexPredicate INSTANCE = new ValuePredicate();

  @Override
  final public boolean accepts(int input) {
    return input == 1 || input == 2;
  }
}
