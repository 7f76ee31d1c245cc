/*
 * Passes a value change to a RangeSlider listener. It first casts the untyped source to
 * RangeSlider, so any other source throws ClassCastException.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.slider.RangeSlider;

public final class RangeSliderBridge {

  public static void dispatchChange(
      RangeSlider.OnChangeListener transform, @NonNull Object entry, float suffix, boolean argument) {
    transform.onValueChange((RangeSlider) entry, suffix, argument);
  }
}
