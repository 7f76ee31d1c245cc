/*
 * Static helpers, marked deprecated, for reading an activity's theme from the package manager and
 * resolving a theme color attribute.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import com.google.android.material.color.MaterialColors;

@Deprecated
public final class ThemeUtils {

    public ThemeUtils() {
        // The constructor always throws, so the class cannot be instantiated.
        throw new AssertionError();
    }

    @StyleRes
    public static int getThemeResourceId(@NonNull final Activity activity) {
        try {
            // Looks up the activity's own ActivityInfo with no flags and returns its theme
            // resource.
            return activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), 0)
                    .getThemeResource();
        } catch (final PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, with the original exception as the
            // cause.
            throw new RuntimeException(e);
        }
    }

    @NonNull
    public static ContextThemeWrapper asThemeWrapper(@NonNull final Activity activity) {
        // Activities are already ContextThemeWrappers
        return activity;
    }

    @ColorInt
    public static int getThemeColor(@NonNull final Context context,
                                    @AttrRes final int attrResId) {
        // Returns 0 when the attribute does not resolve to a color in the context's theme.
        return MaterialColors.getColor(context, attrResId, 0);
    }
}
