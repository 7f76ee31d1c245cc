/*
 * Exposes a count and a non-null type, with a shared DefaultMarker as EMPTY_ENTRY.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface Metadata5 {

  public static final @NonNull Metadata5 EMPTY_ENTRY = new DefaultMarker();

   int getCount();

   @NonNull
   String getType();
}
