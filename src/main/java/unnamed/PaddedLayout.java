/*
 * BaseLayout with neutral alignment whose five extra scale arguments are each built by
 * ZoomScale.fromPoint from the zoom level's value, with second arguments 12, 8, 16, 2 and 2 in
 * that order.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public class PaddedLayout extends BaseLayout {
  public PaddedLayout(ZoomLevel zoomLevel, boolean isCompositionOptional, double emitDelay) {
    super(
        zoomLevel,
        Alignment.NEUTRAL,
        isCompositionOptional,
        emitDelay,
        ZoomScale.fromPoint(zoomLevel.getValue(), 12.0),
        ZoomScale.fromPoint(zoomLevel.getValue(), 8.0),
        ZoomScale.fromPoint(zoomLevel.getValue(), 16.0),
        ZoomScale.fromPoint(zoomLevel.getValue(), 2.0),
        ZoomScale.fromPoint(zoomLevel.getValue(), 2.0));
  }
}
