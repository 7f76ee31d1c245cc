package unnamed;

import com.google.android.material.slider.Slider;
import androidx.annotation.NonNull;

/**
 * Forwards an untyped value change to a {@link Slider.OnChangeListener}.
 */
public final class SliderAccessor {

  /**
   * Invokes {@link Slider.OnChangeListener#onValueChange(Slider, float, boolean)} given the
   * provided {@link Slider} object.
   */
  public static void dispatchChange(
      Slider.OnChangeListener listener, @NonNull Object owner, float value, boolean fromUser) {
    // Throws ClassCastException if owner is not a Slider; nothing is checked first.
    listener.onValueChange((Slider) owner, value, fromUser);
  }
}
