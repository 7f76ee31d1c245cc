/*
 * Static wrappers that read and set quick scale on a ScaleGestureDetector.
 */
package unnamed;

import android.view.ScaleGestureDetector;
import androidx.annotation.NonNull;

public final class ScaleGestureCompat {

    public static boolean isQuickScaleEnabled(@NonNull ScaleGestureDetector scaleGestureDetector) {
        return scaleGestureDetector.isQuickScaleEnabled();
    }

    @Deprecated
    public static boolean isQuickScaleEnabled(Object object) {
        return isQuickScaleEnabled((ScaleGestureDetector) object);
    }

    public static void setQuickScaleEnabled(@NonNull ScaleGestureDetector scaleGestureDetector, boolean z) {
        scaleGestureDetector.setQuickScaleEnabled(z);
    }

    @Deprecated
    public static void setQuickScaleEnabled(Object object, boolean z) {
        setQuickScaleEnabled((ScaleGestureDetector) object, z);
    }
}
