/*
 * Writes a nullable Boolean into the Bundle passed as the result, as an int tri-state: null
 * becomes -1, true becomes 1 and false becomes 0.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import androidx.annotation.Nullable;

public final class BooleanBundleWriter implements JsonContributor {
   @Nullable
   public final Boolean value;

   public BooleanBundleWriter(@Nullable Boolean value) {
      this.value = value;
   }

   @Override
   public final void onResult(Object result) {
      Boolean value = this.value;
      BaseBundle bundle = (Bundle)result;
      bundle.putInt("", value == null ? -1 : (value ? 1 : 0));
   }
}
