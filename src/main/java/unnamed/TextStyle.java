/*
 * Stores a selector (name, id, required classes, type) and optional text attributes. Italic,
 * underline and strikethrough are tri-state ints: -1 unset, 0 off, 1 on. The two colours carry
 * has-flags, and their getters throw while unset. Setters that return this can be chained while
 * the style is built.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A style rule that is matched against an element's name, id, classes and type. The match level
 * grows with the specificity of the rule; 0 means no match.
 */
public final class TextStyle {
    public String elementId;
    public String elementName;
    public Set requiredClasses;
    public String elementType;
    @Nullable
    public String fontFamily;
    @ColorValue
    public int fontColor;
    public int backgroundColor;
    public boolean hasFontColor;
    public boolean hasBackgroundColor;
    public int italic;
    public int underline;
    public int strikethrough;
    public int gravity;
    public int alignment;
    public float textSize;
    public boolean bold;

    public TextStyle() {
        this.elementName = "";
        this.elementId = "";
        this.requiredClasses = Collections.emptySet();
        this.elementType = "";
        this.fontFamily = null;
        this.hasFontColor = false;
        this.hasBackgroundColor = false;
        // -1 marks these fields as unset. styleFlags relies on this to tell an unset style from
        // one switched off.
        this.italic = -1;
        this.underline = -1;
        this.strikethrough = -1;
        this.gravity = -1;
        this.alignment = -1;
        this.bold = false;
    }

    /**
     * An empty target acts as a wildcard and keeps the score. -1 is a sticky failure. Otherwise
     * the weight is added on an exact match, and any mismatch gives -1. For example, previous 2,
     * target "p", given "p", weight 4 gives 6; given "div" gives -1.
     */
    public static int scoreMatch(int previousScore, String targetValue, @Nullable String givenValue, int score) {
        if (targetValue.isEmpty() || previousScore == -1) {
            return previousScore;
        } else {
            return targetValue.equals(givenValue) ? previousScore + score : -1;
        }
    }

    public final TextStyle setItalic(boolean v) {
        this.italic = v ? 1 : 0;
        return this;
    }

    public final void setElementName(String val) {
        this.elementName = val;
    }

    public final void setElementId(String id) {
        this.elementId = id;
    }

    public final void setRequiredClasses(String[] requiredClasses) {
        this.requiredClasses = new HashSet(Arrays.asList(requiredClasses));
    }

    /**
     * The first argument is compared to elementName and the second to elementId. The set must
     * contain every required class. For example, elementName "v" matched by "v", with required
     * classes {a,b} both present, gives 1073741824 + 8 = 1073741832. The name weight of 1 << 30
     * outranks any id, type and class total. A selector with every part empty scores 1 only when
     * targetId is empty, and otherwise 0.
     */
    public final int matchLevel(@Nullable String id, @Nullable String targetId, Set voiceName, @Nullable String targetType) {
        if (!this.elementName.isEmpty() || !this.elementId.isEmpty() || !this.requiredClasses.isEmpty() || !this.elementType.isEmpty()) {
            int score = 0;
            score = scoreMatch(score, this.elementName, id, 1 << 30);
            score = scoreMatch(score, this.elementId, targetId, 2);
            score = scoreMatch(score, this.elementType, targetType, 4);
            // Any failed part, or a missing required class, turns into 0 so that callers can treat
            // 0 as no match.
            if (score == -1 || !voiceName.containsAll(this.requiredClasses)) {
                return 0;
            }

            // Each required class adds 4. For example, two classes add 8.
            score += this.requiredClasses.size() * 4;
            return score;
        } else if (TextUtils.isEmpty(targetId)) {
            return 1;
        } else {
            return 0;
        }
    }

    public final void setElementType(String elementType) {
        this.elementType = elementType;
    }

    /**
     * Returns -1 when neither underline nor strikethrough is set. Otherwise bit 1 means underline
     * and bit 2 means strikethrough. For example, underline 1 with strikethrough 0 gives 1, and
     * both on gives 3.
     */
    public final int styleFlags() {
        if(this.underline == -1 && this.strikethrough == -1) {
            return -1;
        } else {
            int flags = 0;
            if(this.underline == 1) {
                flags |= 1;
            }

            if(this.strikethrough == 1) {
                flags |= 2;
            }

            return flags;
        }
    }

    public final boolean isItalic() {
        return this.italic == 1;
    }

    public final TextStyle setUnderline(boolean v) {
        this.underline = v ? 1 : 0;
        return this;
    }

    public final TextStyle setStrikethrough(boolean v) {
        this.strikethrough = v ? 1 : 0;
        return this;
    }

    @Nullable
    public final String getFontFamily() {
        return this.fontFamily;
    }

    /**
     * Callers should check hasFontColor first, since an unset colour throws instead of returning a
     * default.
     */
    public final int getFontColor() {
        if (this.hasFontColor) {
            return this.fontColor;
        } else {
            throw new IllegalStateException("Font color not defined");
        }
    }

    public final TextStyle setFontFamily(@Nullable String fontFamilyNormalized) {
        this.fontFamily = FontFamilies.normalize(fontFamilyNormalized);
        return this;
    }

    public final TextStyle setFontColor(int color) {
        this.fontColor = color;
        this.hasFontColor = true;
        return this;
    }

    public final boolean hasFontColor() {
        return this.hasFontColor;
    }

    public final TextStyle setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.hasBackgroundColor = true;
        return this;
    }

    /**
     * As with the font colour, check hasBackgroundColor first; an unset value throws.
     */
    public final int getBackgroundColor() {
        if (this.hasBackgroundColor) {
            return this.backgroundColor;
        } else {
            throw new IllegalStateException("Background color not defined.");
        }
    }

    public final boolean hasBackgroundColor() {
        return this.hasBackgroundColor;
    }

    public final TextStyle setAlignment(int alignment) {
        this.alignment = alignment;
        return this;
    }

    public final TextStyle setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public final TextStyle setTextSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final float getTextSize() {
        return this.textSize;
    }

    public final TextStyle setBold(boolean status) {
        this.bold = status;
        return this;
    }

    public final int getAlignment() {
        return this.alignment;
    }

    public final boolean isBold() {
        return this.bold;
    }
}
