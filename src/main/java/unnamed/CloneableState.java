/*
 * Mutable count and enabled flag; clone() returns a shallow field-by-field copy made by
 * Object.clone.
 */
package unnamed;

public final class CloneableState implements Cloneable {
   public int count;
   public boolean enabled;

   @Override
   public final CloneableState clone() {
      try {
         Object copy = super.clone();
         return (CloneableState) copy;
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e.getMessage(), e);
      }
   }
}
