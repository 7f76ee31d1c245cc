/*
 * equals and hashCode both throw NullPointerException whenever they are called.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class StubKey {
   @Override
   public final int hashCode() {
      throw null;
   }

   @Override
   public final boolean equals(@Nullable Object object) {
      throw null;
   }
}
