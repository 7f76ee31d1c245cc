/*
 * Holds the attributes of one TTML style, with fluent setters that return this. Boolean-like
 * attributes are ints where -1 means unset, 0 false and 1 true. Colors carry separate has-flags,
 * and fontSizeValue uses Float.MAX_VALUE as its unset marker. chain merges in a parent style by
 * filling only what is still unset here, so values set directly on this style win over inherited
 * ones.
 */
package unnamed;

import android.text.Layout;
import androidx.annotation.Nullable;

public final class TtmlStyle {
    public int backgroundColor;
    /**
     * Stays -1 until setBold is called; isBold is true only for 1, so an unset value reads as not
     * bold.
     */
    public int bold = -1;
    
    /**
     * Only meaningful while hasFontColor is true; getFontColor throws otherwise.
     */
    public int fontColor;
    
    public float fontSize;
    
    /**
     * Float.MAX_VALUE, set by the constructor, marks this value as unset for chain.
     */
    public float fontSizeValue;
    /**
     * -1 means no size is set; while this is -1, chain copies the unit and fontSize together.
     */
    public int fontSizeUnit = -1;
    
    @Nullable
    public Layout.Alignment multiLineAlign;
    
    @Nullable
    public Layout.Alignment textAlign;
    public int italic = -1;
    public boolean hasBackgroundColor;
    public boolean hasFontColor;
    @Nullable
    public String id;
    public int linethrough = -1;
    
    public int underline = -1;
    
    /**
     * -1 means unset; chain only takes a parent value that is not -1.
     */
    public int verticalAlign = -1;
    
    public int ruby = -1;

    public int textCombine = -1;
    
    @Nullable
    public RubyType rubyType;

    @Nullable
    public String fontFamily;
    
    @Nullable
    public String fontFeatures;
    
    @Nullable
    public String target;

    public TtmlStyle() {
        this.fontSizeValue = Float.MAX_VALUE;
    }

    public TtmlStyle setId(@Nullable String str) {
        this.id = str;
        return this;
    }

    @Nullable
    public String getId() {
        return this.id;
    }

    // Fills every unset attribute from the given style.
    public TtmlStyle chain(@Nullable TtmlStyle ttmlStyle) {
        if (ttmlStyle != null) {
            // Going through setFontColor also sets hasFontColor, so getFontColor can then return
            // the inherited color.
            if (!this.hasFontColor && ttmlStyle.hasFontColor) {
                setFontColor(ttmlStyle.fontColor);
            }
            if (this.linethrough == -1) {
                this.linethrough = ttmlStyle.linethrough;
            }
            if (this.underline == -1) {
                this.underline = ttmlStyle.underline;
            }
            if (this.fontFamily == null && ttmlStyle.fontFamily != null) {
                this.fontFamily = ttmlStyle.fontFamily;
            }
            if (this.bold == -1) {
                this.bold = ttmlStyle.bold;
            }
            if (this.italic == -1) {
                this.italic = ttmlStyle.italic;
            }
            if (this.ruby == -1) {
                this.ruby = ttmlStyle.ruby;
            }
            if (this.textAlign == null && ttmlStyle.textAlign != null) {
                this.textAlign = ttmlStyle.textAlign;
            }
            if (this.multiLineAlign == null && ttmlStyle.multiLineAlign != null) {
                this.multiLineAlign = ttmlStyle.multiLineAlign;
            }
            if (this.textCombine == -1) {
                this.textCombine = ttmlStyle.textCombine;
            }
            // The unit and size move as a pair. With fontSize 12 but unit -1 here, and a parent
            // with unit 1 and size 20, the result is size 20 with unit 1.
            if (this.fontSizeUnit == -1) {
                this.fontSizeUnit = ttmlStyle.fontSizeUnit;
                this.fontSize = ttmlStyle.fontSize;
            }
            if (this.rubyType == null) {
                this.rubyType = ttmlStyle.rubyType;
            }
            // A value set with setFontSizeValue is kept unless it equals Float.MAX_VALUE itself.
            if (this.fontSizeValue == Float.MAX_VALUE) {
                this.fontSizeValue = ttmlStyle.fontSizeValue;
            }
            if (this.fontFeatures == null) {
                this.fontFeatures = ttmlStyle.fontFeatures;
            }
            if (this.target == null) {
                this.target = ttmlStyle.target;
            }
            if (!this.hasBackgroundColor && ttmlStyle.hasBackgroundColor) {
                setBackgroundColor(ttmlStyle.backgroundColor);
            }
            // Unlike the other int fields, a parent -1 is not copied; since both values would be
            // -1, the result is the same.
            if (this.verticalAlign == -1 && ttmlStyle.verticalAlign != -1) {
                this.verticalAlign = ttmlStyle.verticalAlign;
            }
        }
        return this;
    }

    /**
     * Returns -1 when both are unset, otherwise a bit set with 1 for linethrough and 2 for
     * underline. Linethrough 1 with underline unset gives 1, and both set to 1 gives 3.
     */
    public int getStyleFlags() {
        if (this.linethrough == -1 && this.underline == -1) {
            return -1;
        }
        return (this.linethrough == 1 ? 1 : 0) | 0 | (this.underline == 1 ? 2 : 0);
    }

    public boolean isBold() {
        return this.bold == 1;
    }

    public TtmlStyle setBold(boolean z) {
        this.bold = z ? 1 : 0;
        return this;
    }

    public boolean isItalic() {
        return this.italic == 1;
    }

    public TtmlStyle setItalic(boolean z) {
        this.italic = z ? 1 : 0;
        return this;
    }

    public TtmlStyle setFontFamily(@Nullable String str) {
        this.fontFamily = str;
        return this;
    }

    public TtmlStyle setFontColor(int i) {
        this.fontColor = i;
        this.hasFontColor = true;
        return this;
    }

    /**
     * Throws IllegalStateException unless a color was set directly or inherited through chain.
     */
    public int getFontColor() {
        if (this.hasFontColor) {
            return this.fontColor;
        }
        throw new IllegalStateException("Font color has not been defined.");
    }

    public boolean hasFontColorSet() {
        return this.hasFontColor;
    }

    public TtmlStyle setBackgroundColor(int i) {
        this.backgroundColor = i;
        this.hasBackgroundColor = true;
        return this;
    }

    /**
     * Same rule as getFontColor, keyed on hasBackgroundColor.
     */
    public int getBackgroundColor() {
        if (this.hasBackgroundColor) {
            return this.backgroundColor;
        }
        throw new IllegalStateException("Background color has not been defined.");
    }

    public boolean hasBackgroundColorSet() {
        return this.hasBackgroundColor;
    }

    public TtmlStyle setLinethrough(boolean z) {
        this.linethrough = z ? 1 : 0;
        return this;
    }

    public TtmlStyle setUnderline(boolean z) {
        this.underline = z ? 1 : 0;
        return this;
    }

    public TtmlStyle setTextAlign(@Nullable Layout.Alignment alignment) {
        this.textAlign = alignment;
        return this;
    }

    public TtmlStyle setMultiLineAlign(@Nullable Layout.Alignment alignment) {
        this.multiLineAlign = alignment;
        return this;
    }

    public TtmlStyle setRubyType(@Nullable RubyType rubyType) {
        this.rubyType = rubyType;
        return this;
    }

    @Nullable
    public Layout.Alignment getTextAlign() {
        return this.textAlign;
    }

    @Nullable
    public Layout.Alignment getMultiLineAlign() {
        return this.multiLineAlign;
    }

    @Nullable
    public String getFontFamily() {
        return this.fontFamily;
    }

    @Nullable
    public String getFontFeatures() {
        return this.fontFeatures;
    }

    @Nullable
    public String getTarget() {
        return this.target;
    }

    /**
     * Stored as given, with no range check; -1 leaves it unset for chain.
     */
    public TtmlStyle setRuby(int i) {
        this.ruby = i;
        return this;
    }

    public int getRuby() {
        return this.ruby;
    }

    @Nullable
    public RubyType getRubyType() {
        return this.rubyType;
    }

    public TtmlStyle setTextCombine(boolean z) {
        this.textCombine = z ? 1 : 0;
        return this;
    }

    public boolean isTextCombine() {
        return this.textCombine == 1;
    }

    /**
     * Does not touch fontSizeUnit; while the unit is -1, chain overwrites this size with the
     * parent's.
     */
    public TtmlStyle setFontSize(float f) {
        this.fontSize = f;
        return this;
    }

    public TtmlStyle setFontSizeUnit(int i) {
        this.fontSizeUnit = i;
        return this;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public int getFontSizeUnit() {
        return this.fontSizeUnit;
    }

    public TtmlStyle setFontFeatures(@Nullable String str) {
        this.fontFeatures = str;
        return this;
    }

    public TtmlStyle setTarget(@Nullable String str) {
        this.target = str;
        return this;
    }

    /**
     * Passing Float.MAX_VALUE turns the value back into unset.
     */
    public TtmlStyle setFontSizeValue(float f) {
        this.fontSizeValue = f;
        return this;
    }

    public float getFontSizeValue() {
        return this.fontSizeValue;
    }

    /**
     * Stored as given; -1 marks it unset.
     */
    public TtmlStyle setVerticalAlign(int i) {
        this.verticalAlign = i;
        return this;
    }

    public int getVerticalAlign() {
        return this.verticalAlign;
    }
}
