/*
 * Shared predicate that accepts exactly the integers 0, 1 and 2 and rejects every other value.
 */
package unnamed;

public final class LevelValidator implements IndexPredicate {
   public static final IndexPredicate INSTANCE;

   @Override
   public final boolean accepts(int value) {
      return value == 0 || value == 1 || value == 2;
   }

   static {
      LevelValidator instance = new LevelValidator();
      INSTANCE = instance;
   }
}
