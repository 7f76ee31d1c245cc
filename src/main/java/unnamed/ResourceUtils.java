/*
 * Static helpers that load colors, color lists and drawables against the context's current theme,
 * and that return tinted drawables. The getTinted helpers call mutate() on the freshly loaded
 * drawable before tinting it. tintDrawable and tintDrawableWithList tint whatever drawable they
 * are given.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.AnyRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.graphics.drawable.DrawableCompat;

public class ResourceUtils {

    @ColorInt
    public static int getColor(Context context, @ColorRes int colorId) {
        // The theme-aware Resources overload used here requires API level 23 or later.
        return context.getResources().getColor(colorId, context.getTheme());
    }

    public static ColorStateList getColorStateList(Context context, @ColorRes int colorId) {
        return context.getResources().getColorStateList(colorId, context.getTheme());
    }

    public static Drawable getDrawable(Context context, @DrawableRes int drawableId) {
        return context.getResources().getDrawable(drawableId, context.getTheme());
    }

    @AnyRes
    public static int resolveThemeAttribute(Context context, @AttrRes int attrId) {
        TypedValue out = new TypedValue();
        context.getTheme().resolveAttribute(attrId, out, true);
        // References are resolved first; a TYPE_REFERENCE result yields out.data, and any other
        // type yields out.resourceId.
        return (out.type == TypedValue.TYPE_REFERENCE)
                ? out.data
                : out.resourceId;
    }

    public static Drawable tintDrawable(
            Context context,
            Drawable drawable,
            @ColorRes int colorId) {
        // DrawableCompat.wrap lets setTint work on older platform drawables. Callers must use the
        // returned object, not the one passed in, to see the tint.
        Drawable result = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(result, getColor(context, colorId));
        return result;
    }

    public static Drawable getTintedDrawable(
            Context context,
            @DrawableRes int drawableId,
            @ColorRes int colorId) {
        // mutate() gives the drawable its own state, so the tint does not change other drawables
        // loaded from the same resource.
        return tintDrawable(context,
                            getDrawable(context, drawableId).mutate(),
                            colorId);
    }

    public static Drawable getTintedDrawableList(
            Context context,
            @DrawableRes int drawableId,
            @ColorRes int colorStateListId) {
        return tintDrawableWithList(context,
                                    getDrawable(context, drawableId).mutate(),
                                    colorStateListId);
    }

    public static Drawable tintDrawableWithList(
            Context context,
            Drawable drawable,
            @ColorRes int colorStateListId) {
        Drawable result = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(result, getColorStateList(context, colorStateListId));
        return result;
    }
}
