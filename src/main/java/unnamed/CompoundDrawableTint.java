package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Access to the tint of the compound drawables.
 */
public interface CompoundDrawableTint {

  /**
   * Sets the tint applied to the compound drawables.
   */
  void setSupportCompoundDrawablesTintList(@Nullable4 ColorStateList tint);

  /**
   * Returns the tint applied to the compound drawables
   * @see #setSupportCompoundDrawablesTintList(ColorStateList)
   */
  @Nullable4
  ColorStateList getSupportCompoundDrawablesTintList();

  /**
   * Sets the blending mode used to apply the tint to the compound drawables.
   */
  void setSupportCompoundDrawablesTintMode(@Nullable4 PorterDuff.Mode tintMode);

  /**
   * Returns the blending mode used to apply the tint to the compound
   * drawables
   * @see #setSupportCompoundDrawablesTintMode(PorterDuff.Mode)
   */
  @Nullable4
  PorterDuff.Mode getSupportCompoundDrawablesTintMode();
}
