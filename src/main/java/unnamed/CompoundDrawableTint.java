package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import androidx.annotation.Nullable;

/**
 * Access to the tint of the compound drawables.
 */
public interface CompoundDrawableTint {

  /**
   * Sets the tint applied to the compound drawables.
   */
  void setSupportCompoundDrawablesTintList(@Nullable ColorStateList tint);

  /**
   * Returns the tint applied to the compound drawables
   * @see #setSupportCompoundDrawablesTintList(ColorStateList)
   */
  @Nullable
  ColorStateList getSupportCompoundDrawablesTintList();

  /**
   * Sets the blending mode used to apply the tint to the compound drawables.
   */
  void setSupportCompoundDrawablesTintMode(@Nullable PorterDuff.Mode tintMode);

  /**
   * Returns the blending mode used to apply the tint to the compound
   * drawables
   * @see #setSupportCompoundDrawablesTintMode(PorterDuff.Mode)
   */
  @Nullable
  PorterDuff.Mode getSupportCompoundDrawablesTintMode();
}
