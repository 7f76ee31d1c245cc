package unnamed;

import androidx.appcompat.R;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.annotation.AttrRes;

/** Holds overlay attribute resources together with a theme overlay resource. */
public final class ThemeOverlay {

  /**
   * Error colour roles from the appcompat and material attribute sets, paired with the
   * harmonized-colours overlay in harmonizedColors.
   */
  public static final int[] HARMONIZED_COLOR_ATTRS =
      new int[] {
        R.attr.colorError,
        com.google.android.material.R.attr.colorOnError,
        com.google.android.material.R.attr.colorErrorContainer,
        com.google.android.material.R.attr.colorOnErrorContainer
      };

  /**
   * Stored as given, without a copy. getAttributes returns this same array, so a caller's change
   * to it shows up here.
   */
  public final int[] attributes;

  @StyleRes public final int themeOverlayResId;

  public ThemeOverlay(@AttrRes @NonNull int[] attributes, @StyleRes int themeOverlayResourceId) {
    // A non-zero overlay needs at least one attribute. Zero means no overlay, and then an empty
    // array is allowed.
    if (themeOverlayResourceId != 0 && attributes.length == 0) {
      throw new IllegalArgumentException(
          "Theme overlay should be used with the accompanying int[] attributes.");
    }
    this.attributes = attributes;
    this.themeOverlayResId = themeOverlayResourceId;
  }

  /**
   * Returns a {@link ThemeOverlay} that includes the specified overlay attribute resources and an
   * empty theme overlay resource.
   */
  @NonNull
  public static ThemeOverlay of(@AttrRes @NonNull int[] attributes) {
    // 0 marks the absence of an overlay, so the empty-attributes check never fires here.
    return new ThemeOverlay(attributes, /* themeOverlayResId= */ 0);
  }

  /** Returns a {@link ThemeOverlay} that includes the specified attributes and theme overlay. */
  @NonNull
  public static ThemeOverlay ofWithTheme(
      @AttrRes @NonNull int[] attributes, @StyleRes int themeOverlayResId) {
    return new ThemeOverlay(attributes, themeOverlayResId);
  }

  /** Returns a {@link ThemeOverlay} that harmonizes the color attributes via overlay theme. */
  @NonNull
  public static ThemeOverlay harmonizedColors() {
    return ofWithTheme(
        HARMONIZED_COLOR_ATTRS, com.google.android.material.R.style.ThemeOverlay_Material3_HarmonizedColors);
  }

  @NonNull
  public int[] getAttributes() {
    return attributes;
  }

  @StyleRes
  public int getThemeOverlayResId() {
    return themeOverlayResId;
  }
}
