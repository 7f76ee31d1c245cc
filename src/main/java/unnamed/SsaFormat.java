/*
 * Finds which comma-separated column of an SSA/ASS Format line holds layer, start, end, style and
 * text, and returns those positions with the column count, or null when start, end or text is
 * absent.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

/**
 * Represents the format line of an SSA/ASS file.
 */
public final class SsaFormat {

    public final int layerIndex;
    public final int startIndex;
    public final int endIndex;
    public final int styleIndex;
    public final int textIndex;
    public final int fieldCount;

    public SsaFormat(
            int layerIndex, int startIndex, int endIndex, int styleIndex, int textIndex, int formatCount) {
        this.layerIndex = layerIndex;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = formatCount;
    }

    @Nullable
    public static SsaFormat parseFormatLine(String formatLine) {
        // Fails unless the line begins with the case-sensitive prefix; substring(7) then drops
        // those seven characters.
        Checks2.checkArgument(formatLine.startsWith("Format:"));
        String[] keys = TextUtils.split(formatLine.substring(7), ",");
        // fieldIndex holds the layer column; every index stays -1 until its key is seen, and a
        // repeated key keeps its last position.
        int fieldIndex = -1;
        int startIndex2 = -1;
        int endIndex2 = -1;
        int styleIndex2 = -1;
        int textIndex2 = -1;
        for (int i = 0; i < keys.length; i++) {
            // Keys are trimmed and lowercased, so " Start" matches.
            String key = CaseUtil.toLowerCase(keys[i].trim());
            // 65535 matches no case in the second switch, so unknown keys are skipped.
            char c = 65535;
            switch (key) {
                case "end":
                    c = 2;
                    break;
                case "text":
                    c = 4;
                    break;
                case "layer":
                    c = 0;
                    break;
                case "start":
                    c = 1;
                    break;
                case "style":
                    c = 3;
                    break;
            }
            switch (c) {
                case 0:
                    fieldIndex = i;
                    break;
                case 1:
                    startIndex2 = i;
                    break;
                case 2:
                    endIndex2 = i;
                    break;
                case 3:
                    styleIndex2 = i;
                    break;
                case 4:
                    textIndex2 = i;
                    break;
            }
        }
        // Layer and style may stay -1. For "Format: Layer, Start, End, Style, Text" the result is
        // 0,1,2,3,4 with fieldCount 5; a bare "Format:" yields no keys and returns null.
        if (startIndex2 == -1 || endIndex2 == -1 || textIndex2 == -1) {
            return null;
        }
        return new SsaFormat(fieldIndex, startIndex2, endIndex2, styleIndex2, textIndex2, keys.length);
    }
}
