/*
 * Immutable text style values. The one-argument constructor sets only the font family and fills
 * every other field with its type's MIN_VALUE, so an unset field equals that constant.
 */
package unnamed;

public final class TextStyleSpec {

    public final String fontFamily;

    public final float fontSize;

    public final float lineHeight;

    public final int textColor;

    public final int backgroundColor;

    public final int fontWeight;

    public final float letterSpacing;

    public final float opacity;

    public TextStyleSpec(String fontFamily) {
        this(fontFamily, Float.MIN_VALUE, Float.MIN_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE, Float.MIN_VALUE, Integer.MIN_VALUE, Float.MIN_VALUE);
    }

    /**
     * Parameter order puts letterSpacing before fontWeight, unlike the field order, so positional
     * callers must follow this signature.
     */
    public TextStyleSpec(String fontFamily, float fontSize, float lineHeight, int textColor, int backgroundColor, float letterSpacing, int fontWeight, float opacity) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.opacity = opacity;
    }
}
