/*
 * Shared predicate that matches metadata entries whose key equals "iTunSMPB"; an object that is
 * not a MetadataEntry fails the cast.
 */
package unnamed;

public final class ItunSmpbMatcher implements TestablePredicate {
   public static final ItunSmpbMatcher INSTANCE = new ItunSmpbMatcher();

   @Override
   public final boolean test(Object obj) {
      return ((MetadataEntry) obj).key.equals("iTunSMPB");
   }
}
