/*
 * Builds the fruit-salad scheme from a seed: two palettes take the seed hue minus 50 degrees with
 * values 48 and 36, and three keep the seed hue with values 36, 10 and 16.
 */
package unnamed;

@UsageRestriction({UsageRestriction.Scope2.LIBRARY_GROUP})
    public class FruitSaladPanel extends PaletteScheme {
        public FruitSaladPanel(ZoomLevel zoomLevel, boolean isDark, double contrast) {
            super(zoomLevel, SchemeVariant.FRUIT_SALAD, isDark, contrast, ZoomScale.fromPoint(HueMath.normalizeDegrees(zoomLevel.getHue() - 50.0d), 48.0d), ZoomScale.fromPoint(HueMath.normalizeDegrees(zoomLevel.getHue() - 50.0d), 36.0d), ZoomScale.fromPoint(zoomLevel.getHue(), 36.0d), ZoomScale.fromPoint(zoomLevel.getHue(), 10.0d), ZoomScale.fromPoint(zoomLevel.getHue(), 16.0d));
        }
    }
