/*
 * Content-variant color scheme built from one source ZoomLevel, whose angle and magnitude feed
 * five ZoomScale values.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ContentLayer extends BaseScheme {
    public ContentLayer(ZoomLevel zoomLevel5, boolean hasRubberBand, double unitsPerPixel) {
        // The second scale uses max(m - 32, m / 2), so m = 48 gives max(16, 24) = 24. The third
        // takes neighbor index 2 from pickNeighbors(3, 6) after adjustment. The last two use m / 8
        // and m / 8 + 4.
        super(zoomLevel5, SchemeVariant.CONTENT, hasRubberBand, unitsPerPixel, ZoomScale.fromPoint(zoomLevel5.getAngle(), zoomLevel5.getMagnitude()), ZoomScale.fromPoint(zoomLevel5.getAngle(), Math.max(zoomLevel5.getMagnitude() - 32.0d, zoomLevel5.getMagnitude() * 0.5d)), ZoomScale.fromZoom(ZoomLevelAdjuster.adjust((ZoomLevel) new AngleRing(zoomLevel5).pickNeighbors(3, 6).get(2))), ZoomScale.fromPoint(zoomLevel5.getAngle(), zoomLevel5.getMagnitude() / 8.0d), ZoomScale.fromPoint(zoomLevel5.getAngle(), (zoomLevel5.getMagnitude() / 8.0d) + 4.0d));
    }
}
