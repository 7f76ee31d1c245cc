/*
 * Puts an optional cap into a result Bundle under an empty key, limited to at most 20; for
 * example, a cap of 35 is stored as 20.
 */
package unnamed;

import android.os.Bundle;
import androidx.annotation.Nullable;

public final class IntBundleCapper implements ResultHandler3 {
  @Nullable
  public final Integer cap;

  public IntBundleCapper(@Nullable Integer maxBundleSize) {
    this.cap = maxBundleSize;
  }

  @Override
  public final void onResult(Object result) {
    Bundle bundle = (Bundle) result;
    if (this.cap != null) {
      bundle.putInt("", Math.min(this.cap, 20));
    }
  }
}
