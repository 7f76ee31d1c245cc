/*
 * Returns the density in dots per inch from the current resource configuration.
 */
package unnamed;

import android.content.res.Resources;
import androidx.annotation.NonNull;

public final class DensityUtil {
   public static int getDensityDpi(@NonNull Resources resources) {
      return resources.getConfiguration().densityDpi;
   }
}
