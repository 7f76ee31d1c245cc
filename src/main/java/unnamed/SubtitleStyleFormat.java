/*
 * Column layout of a subtitle style format line: parseFormat reads the comma-separated field names
 * after a fixed prefix, records the position of each known style field and the total field count.
 * Later code can then use the stored indices to pick values out of style lines with the same
 * layout. A field that is missing keeps the index -1, and a layout without a name column yields
 * null.
 */
package unnamed;

import android.text.TextUtils;
import androidx.annotation.Nullable;

public final class SubtitleStyleFormat {
    /**
     * Each index is a zero-based position in the format field list, or -1 when that field is
     * absent.
     */
    public final int alignmentIndex;
    public final int boldIndex;
    public final int borderStyleIndex;
    /**
     * The count includes unrecognised fields, so it can exceed the number of indices that are set.
     */
    public final int fieldCount;
    public final int fontSizeIndex;
    public final int italicIndex;
    public final int nameIndex;
    public final int outlineColourIndex;
    public final int primaryColourIndex;
    public final int strikeoutIndex;
    public final int underlineIndex;

    public SubtitleStyleFormat(int nameIndex, int alignmentIndex, int primaryColourIndex, int outlineColourIndex, int fontSizeIndex, int boldIndex, int italicIndex, int underlineIndex, int strikeoutIndex, int borderStyleIndex, int fieldCount) {
        this.nameIndex = nameIndex;
        this.alignmentIndex = alignmentIndex;
        this.primaryColourIndex = primaryColourIndex;
        this.outlineColourIndex = outlineColourIndex;
        this.fontSizeIndex = fontSizeIndex;
        this.boldIndex = boldIndex;
        this.italicIndex = italicIndex;
        this.underlineIndex = underlineIndex;
        this.strikeoutIndex = strikeoutIndex;
        this.borderStyleIndex = borderStyleIndex;
        this.fieldCount = fieldCount;
    }

    @Nullable
    public static SubtitleStyleFormat parseFormat(String line) {
        // The first seven characters are the line prefix, the rest a comma-separated field list.
        String[] split = TextUtils.split(line.substring(7), ",");
        int nameIndex = -1;
        int alignmentIndex = -1;
        int primaryColourIndex = -1;
        int outlineColourIndex = -1;
        int fontSizeIndex = -1;
        int boldIndex = -1;
        int underlineIndex = -1;
        int italicIndex = -1;
        int strikeoutIndex = -1;
        int borderStyleIndex = -1;
        // Example: "Format: Name, Fontsize, Bold" leaves " Name, Fontsize, Bold", giving name 0,
        // fontsize 1, bold 2, every other index -1, and fieldCount 3. If a name repeats, its last
        // position wins, and unknown names are skipped.
        for (int i = 0; i < split.length; i++) {
            // Trimming and lower-casing let " PrimaryColour" match "primarycolour".
            switch (AsciiText.toLowerCase(split[i].trim())) {
                case "name":
                    nameIndex = i;
                    break;
                case "underline":
                    underlineIndex = i;
                    break;
                case "borderstyle":
                    borderStyleIndex = i;
                    break;
                case "alignment":
                    alignmentIndex = i;
                    break;
                case "outlinecolour":
                    outlineColourIndex = i;
                    break;
                case "bold":
                    boldIndex = i;
                    break;
                case "fontsize":
                    fontSizeIndex = i;
                    break;
                case "italic":
                    italicIndex = i;
                    break;
                case "strikeout":
                    strikeoutIndex = i;
                    break;
                case "primarycolour":
                    primaryColourIndex = i;
                    break;
            }
        }
        // Only the name column is required; every other field may be missing.
        if (nameIndex != -1) {
            return new SubtitleStyleFormat(nameIndex, alignmentIndex, primaryColourIndex, outlineColourIndex, fontSizeIndex, boldIndex, italicIndex, underlineIndex, strikeoutIndex, borderStyleIndex, split.length);
        }
        return null;
    }
}
