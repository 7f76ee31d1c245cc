/*
 * Immutable value holder for caption rendering settings: the constructor copies its ten arguments
 * into final public fields and adds no checks or defaults. equals and hashCode are not overridden,
 * so two instances with the same values are still unequal.
 */
package unnamed;

public final class CaptionStyle
{

    public final String fontFamily;
    public final float fontSize;
    public final float lineSpacing;
    public final int foregroundColor;
    public final int backgroundColor;
    public final float shadowRadius;
    public final float shadowOffset;
    public final int edgeType;
    public final float edgeWidth;
    public final int windowColor;

    /**
     * Arguments are positional and many share a type (five floats, four ints), so swapping two of
     * them still compiles.
     */
    public CaptionStyle( String fontFamily, float fontSize, float lineSpacing, int foregroundColor, int backgroundColor, float shadowRadius, float shadowOffset, int edgeType, float edgeWidth, int windowColor) {
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.lineSpacing = lineSpacing;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.shadowRadius = shadowRadius;
        this.shadowOffset = shadowOffset;
        this.edgeType = edgeType;
        this.edgeWidth = edgeWidth;
        this.windowColor = windowColor;
    }
}
