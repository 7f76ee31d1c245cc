/*
 * Zoom renderer preset for fidelity mode that derives its five ZoomScale arguments from a single
 * ZoomLevel.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FidelityRenderer extends ZoomRenderer {
    public FidelityRenderer(ZoomLevel zoomLevel, boolean z, double d) {
        // Example with level 100: scales at 100, max(68, 50) = 68, the normalized best AngleRing
        // zoom, 100 / 8 = 12.5 and 12.5 + 4 = 16.5.
        super(zoomLevel, RenderMode.FIDELITY, z, d, ZoomScale.fromPoint(zoomLevel.getBase(), zoomLevel.getLevel()), ZoomScale.fromPoint(zoomLevel.getBase(), Math.max(zoomLevel.getLevel() - 32.0d, zoomLevel.getLevel() * 0.5d)), ZoomScale.fromZoom(ZoomMath.normalize(new AngleRing(zoomLevel).getBest())), ZoomScale.fromPoint(zoomLevel.getBase(), zoomLevel.getLevel() / 8.0d), ZoomScale.fromPoint(zoomLevel.getBase(), (zoomLevel.getLevel() / 8.0d) + 4.0d));
    }
}
