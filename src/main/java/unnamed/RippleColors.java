/*
 * Ripple helpers. createRippleDrawable builds a RippleDrawable tinted with the theme's
 * colorControlHighlight and masked by a white oval inset by the given radius. validateRippleColor
 * turns null into transparent and logs a warning on older APIs. createRippleColorStateList maps
 * three state sets to colors read from the input at related states, with alpha doubled by
 * boostAlpha. isInteractiveState checks for enabled plus a focus, press or hover state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.appcompat.R;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.Nullable;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public
class RippleColors
{
  @Deprecated
  public static final boolean USE_LEGACY_RIPPLE = true;

  @VisibleForTesting
  public static final String TAG = RippleColors.class.getSimpleName();

  @VisibleForTesting
  public static final String RIPPLE_WARNING =
      "Use a non-transparent color for the default color as it will be used to finish ripple animations.";

  /**
   * These arrays are lookup keys for getColorForState and state sets for the lists that
   * createRippleColorStateList builds.
   */
  public static final int[] STATE_PRESSED_SET = new int[] {android.R.attr.state_pressed};
  public static final int[] STATE_FOCUSED_SET = new int[] {android.R.attr.state_focused};
  public static final int[] STATE_ENABLED_PRESSED_SET =
      new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};
  public static final int[] STATE_SELECTED_PRESSED_SET =
      new int[] {android.R.attr.state_selected, android.R.attr.state_pressed};
  public static final int[] STATE_SELECTED_SET =
      new int[] {android.R.attr.state_selected};

  public static class RippleDrawableFactory
  {
    public static Drawable createDrawable(Context context, int backgroundRadius) {
      return buildRipple(context, backgroundRadius);
    }

    @RequiresApi
    private static Drawable buildRipple(@NonNull Context context,
                                        @Dimension int backgroundRadius) {
      // White oval, inset on every side by the given radius.
      GradientDrawable shape = new GradientDrawable();
      shape.setColor(Color.WHITE);
      shape.setShape(GradientDrawable.OVAL);
      // Equal insets mean the oval fills the bounds less backgroundRadius on each side, for
      // example a 48 px square with radius 8 gives a 32 px oval.
      InsetDrawable background = new InsetDrawable(shape, backgroundRadius, backgroundRadius,
                                                   backgroundRadius, backgroundRadius
      );

      // The inset oval is passed as the mask and the content is null, so the ripple is drawn only
      // inside the oval; transparent is passed as the fallback for the attribute lookup.
      return new RippleDrawable(ColorResolver.resolveColor(context, R.attr.colorControlHighlight, ColorStateList.valueOf(Color.TRANSPARENT)),
                                null, background
      );
    }
  }

  @NonNull
  public static Drawable createRippleDrawable(@NonNull Context context,
                                              @Dimension int backgroundRadius) {
    return RippleDrawableFactory.createDrawable(context, backgroundRadius);
  }

  @NonNull
  public static ColorStateList validateRippleColor(@Nullable ColorStateList rippleColor) {
    if (rippleColor != null) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(rippleColor.getDefaultColor()) == 0 &&
          Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED_SET, 0)) != 0) {
        // On API 27 and below, warn when the default color is transparent but the enabled
        // pressed color is not.
        Log.w(TAG, RIPPLE_WARNING);
      }

      // A non-null list is returned unchanged even when the warning is logged.
      return rippleColor;
    }

    // Null becomes a fully transparent list, so callers always receive a non-null value.
    return ColorStateList.valueOf(Color.TRANSPARENT);
  }

  @NonNull
  public static ColorStateList createRippleColorStateList(@Nullable ColorStateList rippleColor) {
    // Order matters because ColorStateList uses the first state set that matches: selected wins
    // over focused, and StateSet.NOTHING, which matches anything, must come last.
    int[][] stateSets = new int[3][];
    int[] colors = new int[3];

    int i = 0;
    stateSets[i] = STATE_SELECTED_SET;
    // The selected entry takes the input's color for selected plus pressed, not for selected
    // alone.
    colors[i] = getBoostedColorForState(rippleColor, STATE_SELECTED_PRESSED_SET);
    i++;

    stateSets[i] = STATE_FOCUSED_SET;
    colors[i] = getBoostedColorForState(rippleColor, STATE_FOCUSED_SET);
    i++;

    stateSets[i] = StateSet.NOTHING;
    // Every state not caught above gets the input's pressed color.
    colors[i] = getBoostedColorForState(rippleColor, STATE_PRESSED_SET);

    return new ColorStateList(stateSets, colors);
  }

  @ColorInt
  public static int boostAlpha(@ColorInt int color) {
    // Doubles the alpha and caps it at 255: alpha 64 becomes 128, alpha 200 would be 400 and is
    // capped at 255, and alpha 0 stays 0.
    return ColorMath.withAlpha(color, Math.min(Color.alpha(color) * 2, 255));
  }

  @ColorInt
  public static int getBoostedColorForState(@Nullable ColorStateList color, int[] stateSet) {
    // With a null list the input is 0, whose alpha is 0 and stays 0 after doubling.
    return boostAlpha(color != null ? color.getColorForState(stateSet, color.getDefaultColor()) : 0);
  }

  /**
   * True only if the array has state_enabled and at least one of focused, pressed or hovered:
   * {enabled, pressed} gives true, while {pressed} alone or an empty array gives false.
   */
  public static boolean isInteractiveState(@NonNull int[] state) {
    boolean hasEnabledState = false;
    boolean hasInteractiveState = false;
    for (int s : state) {
      if (s == android.R.attr.state_enabled) {
        hasEnabledState = true;
      } else if (s == android.R.attr.state_focused ||
          s == android.R.attr.state_pressed ||
          s == android.R.attr.state_hovered) {
        hasInteractiveState = true;
      }
    }

    return hasEnabledState && hasInteractiveState;
  }
}
