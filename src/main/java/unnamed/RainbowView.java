/*
 * Zoom view using the RAINBOW theme. Its five points come from the zoom level's value: four use it
 * unchanged, paired with 48, 16, 0 and 0. The third shifts it by 60 through
 * AngleMath.normalizeDegrees and pairs it with 24.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RainbowView extends AbstractZoomView {

    public RainbowView(ZoomLevel level, boolean shouldSwitch, double tolerance) {
        super(level, MapTheme.RAINBOW, shouldSwitch, tolerance,
                PointFactory.fromPoint(level.getZoomValue(), 48.0d),
                PointFactory.fromPoint(level.getZoomValue(), 16.0d),
                PointFactory.fromPoint(AngleMath.normalizeDegrees(level.getZoomValue() + 60.0d), 24.0d),
                PointFactory.fromPoint(level.getZoomValue(), 0.0d),
                PointFactory.fromPoint(level.getZoomValue(), 0.0d));
    }

}
