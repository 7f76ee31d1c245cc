/*
 * Holds an optional tint color list and an optional PorterDuff mode, and either can be null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import androidx.annotation.Nullable;

public final class TintInfo {
      @Nullable
   public ColorStateList tint;
     @Nullable
   public PorterDuff.Mode tintMode;
}
