/*
 * Creates android Interpolator objects from one or two Bézier control points or from a Path. Each
 * public method forwards to the matching method of the nested PathInterpolatorApi21 class, which
 * builds a PathInterpolator. No API level check is made here, so callers must already run on API
 * 21 or higher.
 */
package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;
import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class PathInterpolators {

    @RequiresApi(21)
    public static class PathInterpolatorApi21 {

        @DoNotInline
        public static Interpolator createQuadPath(float controlX, float controlY) {
            return new PathInterpolator(controlX, controlY);
        }

        @DoNotInline
        public static Interpolator createCubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
            return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
        }

        @DoNotInline
        public static Interpolator createFromPath(Path path) {
            return new PathInterpolator(path);
        }
    }

    @NonNull
    public static Interpolator createQuadPath(float controlX, float controlY) {
        return PathInterpolatorApi21.createQuadPath(controlX, controlY);
    }

    @NonNull
    public static Interpolator createCubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorApi21.createCubicPath(controlX1, controlY1, controlX2, controlY2);
    }

    @NonNull
    public static Interpolator createFromPath(@NonNull Path path) {
        return PathInterpolatorApi21.createFromPath(path);
    }
}
