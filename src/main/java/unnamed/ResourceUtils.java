package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.graphics.drawable.DrawableCompat;

public class ResourceUtils {

    @ColorValue
    public static int getColor(Context context, @ColorResource int colorId) {
        return context.getResources().getColor(colorId, context.getTheme());
    }

    public static ColorStateList getColorStateList(Context context, @ColorResource int colorId) {
        return context.getResources().getColorStateList(colorId, context.getTheme());
    }

    public static Drawable getDrawable(Context context, @DrawableResource int drawableId) {
        return context.getResources().getDrawable(drawableId, context.getTheme());
    }

    @ResolvedResource
    public static int resolveThemeAttribute(Context context, @AttrResource int attrId) {
        TypedValue out = new TypedValue();
        context.getTheme().resolveAttribute(attrId, out, true);
        return (out.type == TypedValue.TYPE_REFERENCE)
                ? out.data
                : out.resourceId;
    }

    public static Drawable tintDrawable(
            Context context,
            Drawable drawable,
            @ColorResource int colorId) {
        Drawable result = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(result, getColor(context, colorId));
        return result;
    }

    public static Drawable getTintedDrawable(
            Context context,
            @DrawableResource int drawableId,
            @ColorResource int colorId) {
        return tintDrawable(context,
                            getDrawable(context, drawableId).mutate(),
                            colorId);
    }

    public static Drawable getTintedDrawableList(
            Context context,
            @DrawableResource int drawableId,
            @ColorResource int colorStateListId) {
        return tintDrawableWithList(context,
                                    getDrawable(context, drawableId).mutate(),
                                    colorStateListId);
    }

    public static Drawable tintDrawableWithList(
            Context context,
            Drawable drawable,
            @ColorResource int colorStateListId) {
        Drawable result = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(result, getColorStateList(context, colorStateListId));
        return result;
    }
}
