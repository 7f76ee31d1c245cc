/*
 * Supplies a new IntTriple of fixed values 11, 12 and 1007 on every get call.
 */
package unnamed;

public final class ValueProvider5 implements Provider2 {
   public static ValueProvider5 getInstance() {
      // The instance comes from DefaultHolder6, so callers share one provider object.
      return DefaultHolder6.INSTANCE;
   }

   @Override
   public final Object get() {
      return new IntTriple(11, 12, 1007);
   }
}
