/*
 * Index predicate that accepts exactly the values 0 and 1, shared through a single instance.
 */
package unnamed;

public final class KnownStateChecker implements IndexPredicate {
   public static final IndexPredicate INSTANCE = new KnownStateChecker();

   @Override
   public final boolean accepts(int value) {
      return value == 0 || value == 1;
   }
}
