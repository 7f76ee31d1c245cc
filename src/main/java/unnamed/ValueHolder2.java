/*
 * Holder for one nullable Metadata3 value, exposed as a final field and through getValue().
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ValueHolder2 {
   @Nullable
   public final Metadata3 value;

   @Nullable
   public final Metadata3 getValue() {
      return this.value;
   }

   public ValueHolder2(@Nullable Metadata3 value) {
      this.value = value;
   }
}
