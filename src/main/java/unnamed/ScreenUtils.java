/*
 * Screen-size helpers that read the context's current resources.
 */
package unnamed;

import android.content.Context;

public final class ScreenUtils {

    public static boolean isTablet(Context context) {
        // 600dp is the common tablet threshold, so a 411dp-wide phone returns false.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
