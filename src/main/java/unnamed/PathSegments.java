/*
 * Turns an android.graphics.Path into cubic segments by flattening it with Path.approximate and
 * joining consecutive sampled points. convertPath fixes the tolerance, and PathApproximator
 * isolates the API 26 call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.FloatRange;
import androidx.annotation.DoNotInline;

public final class PathSegments {

    @RequiresApi(Build.VERSION_CODES.O)
    @NonNull
    public static Collection<CubicSegment> convertPath(@NonNull Path path) {
        // A tolerance of 0.5 lets flattened points stray from the true curve by up to half a unit.
        return convertPathWithTolerance(path, 0.5f);
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @NonNull
    public static Collection<CubicSegment> convertPathWithTolerance(
            @NonNull Path path,
            @FloatRange(from = 0.0) float tolerance
    ) {
        // Each approximated point is stored as (fraction, x, y)
        final float[] d = PathApproximator.approximate(path, tolerance);
        // Three floats per point, so a 30-float array yields 10 points and at most 9 segments.
        final int pointCount = d.length / 3;

        final int bx = 1;
        final int by = 2;

        final List<CubicSegment> segments = new ArrayList<>(pointCount);
        for (int i = 1; i < pointCount; ++i) {
            float x = d[3 * i];
            float y = d[3 * i + bx];
            float z = d[3 * i + by];
            float px = d[3 * (i - 1)];
            float py = d[3 * (i - 1) + bx];
            float pz = d[3 * (i - 1) + by];

            // Avoid adding duplicate
            if (x != px && (y != py || z != pz)) {
                // A pair is kept only when the fraction changed and the position changed; the
                // previous point and its fraction start the segment, and the current ones end it.
                segments.add(new CubicSegment(new PointF(py, pz), px, new PointF(y, z), x));
            }
        }

        return segments;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static class PathApproximator {

        @DoNotInline
        public static float[] approximate(Path path, float tolerance) {
            return path.approximate(tolerance);
        }

    }

}
