package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Optional tint list and blend mode; either may be null.
 */
public final class TintInfo {
      @Nullable4
   public ColorStateList tint;
     @Nullable4
   public PorterDuff.Mode tintMode;
}
