/*
 * A renderer that fixes RendererBase's variant to MONOCHROME and passes the caller's zoom level,
 * animation flag and ratio through unchanged.
 */
package unnamed;

/**
 * A monochrome renderer.
 *
 * 一个单色渲染器
 */
@InternalApi(InternalApi.Scope2.LIBRARY_GROUP)
public class MonochromeRenderer extends RendererBase {

    public MonochromeRenderer(ZoomLevel zoomLevel, boolean noAnimation, double ratio) {
        // All five ZoomScale arguments are the same point: the zoom level's value paired with 0.0.
        super(
                zoomLevel, RenderVariant.MONOCHROME, noAnimation, ratio, ZoomScale.fromPoint(zoomLevel.getValue(), 0.0),
                ZoomScale.fromPoint(zoomLevel.getValue(), 0.0), ZoomScale.fromPoint(zoomLevel.getValue(), 0.0),
                ZoomScale.fromPoint(zoomLevel.getValue(), 0.0),
                ZoomScale.fromPoint(zoomLevel.getValue(), 0.0)
        );
    }
}
