/*
 * Result for a failed read: it passes null to the base Result and keeps the non-null Throwable
 * separately.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ReadErrorResult<T> extends Result<T> {
   @NotNull
   public final Throwable readException;

   @NotNull
   public final Throwable getReadException() {
      return this.readException;
   }

   public ReadErrorResult(@NotNull Throwable readException) {
      super(null);
      this.readException = readException;
   }
}
