/*
 * Draws a shape corner as a circular arc whose radius is scaled by the interpolation factor, so
 * the corner can be animated between square and fully rounded.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class ArcCornerTreatment extends CornerTreatment {
    public float cornerSize;

    public ArcCornerTreatment() {
        // -1 is only a stored marker; getCornerPath never reads cornerSize.
        this.cornerSize = -1.0f;
    }

    @Deprecated
    public ArcCornerTreatment(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    @Override
    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        // Example: radius 8 and interpolation 0.5 give 4, so the path starts at (0, 4) and the arc
        // sweeps angle degrees from 180 inside an 8 by 8 box.
        float interpolatedRadius = radius * interpolation;
        shapePath.reset(0.0f, interpolatedRadius, 180.0f, 180.0f - angle);
        float diameter = 2.0f * interpolatedRadius;
        shapePath.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, angle);
    }
}
