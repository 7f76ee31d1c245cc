/*
 * Loads a drawable resource and tints it by view state: pressed, then disabled, otherwise normal.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

/**
 * Icons tinted per state: pressed, disabled, otherwise normal.
 */
public final class TintUtils {

    public static Drawable getTintedStateDrawable(Context context, int drawableRes, int normalColorRes,
                                                  int pressedColorRes, int disabledColorRes) {
        // ColorStateList uses the first matching state set, so a pressed disabled view gets the
        // pressed color; the empty last set catches everything else.
        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {-android.R.attr.state_enabled}, {}},
                new int[]{ContextCompat.getColor(context, pressedColorRes),
                        ContextCompat.getColor(context, disabledColorRes),
                        ContextCompat.getColor(context, normalColorRes)});
        // mutate() stops the tint from spreading to other drawables loaded from the same resource.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes).mutate());
        DrawableCompat.setTintList(drawable, colors);
        return drawable;
    }
}
