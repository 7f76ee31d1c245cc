/*
 * Shared predicate that accepts only the integers 0 through 4; negatives and larger values are
 * rejected.
 */
package unnamed;

public final class ValidTypeChecker implements IndexPredicate {
   public static final IndexPredicate INSTANCE = new ValidTypeChecker();

   @Override
   public final boolean accepts(int value) {
      return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
   }
}
