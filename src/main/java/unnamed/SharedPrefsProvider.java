/*
 * Opens two named preference files in private mode (0), logging a warning and returning null when
 * getSharedPreferences throws IllegalStateException; any other exception propagates.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.annotation.Nullable;

public final class SharedPrefsProvider {
   @Nullable
   public static final SharedPreferences getAdapterFlags(Context context) {
      try {
         // Callers must handle null, since that is the only sign this lookup failed.
         return context.getSharedPreferences("google_adapter_flags", 0);
      } catch (IllegalStateException e) {
         Logger2.warn("", e);
         return null;
      }
   }

   @Nullable
   public static final SharedPreferences getAdsFlags(Context context) {
      try {
         return context.getSharedPreferences("google_ads_flags", 0);
      } catch (IllegalStateException e) {
         Logger2.warn("", e);
         return null;
      }
   }
}
