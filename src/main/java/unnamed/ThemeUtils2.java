/*
 * Applies a style resource to a context's theme and, for an activity, also to the theme of its
 * decor view's context, which can be a different Theme object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ThemeUtils2 {
    public static void applyThemeStyle(@NonNull Context context, @StyleRes int n) {
        // Passing true lets the style override attributes the theme already sets.
        context.getTheme().applyStyle(n, true);
        if (context instanceof Activity) {
            Resources.Theme theme = ThemeUtils2.getActivityTheme((Activity) context);
            if (theme != null) {
                theme.applyStyle(n, true);
            }
        }
    }

    /**
     * Returns null when the activity has no window, the decor view is not yet created
     * (peekDecorView does not create it), or the view's context is null.
     */
    @Nullable
    public static Resources.Theme getActivityTheme(@NonNull Activity activity) {
        Window window = activity.getWindow();
        if (window != null) {
            View view = window.peekDecorView();
            if (view != null) {
                Context context = view.getContext();
                if (context != null) {
                    return context.getTheme();
                }
            }
        }
        return null;
    }
}
