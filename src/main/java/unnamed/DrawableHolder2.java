/*
 * Declares padding, visibility, alpha and background-drawable operations for implementers; the
 * background drawable may be null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

public interface DrawableHolder2 {
  void setPadding(
      int left, int top, int right, int bottom);

  boolean isVisible();

  float getAlpha();

  void setBackgroundDrawable(@Nullable Drawable drawable);

}
