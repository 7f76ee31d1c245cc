/*
 * Holds one caption style as foreground, background, window and edge colors, an edge type and a
 * typeface, and converts the platform CaptioningManager.CaptionStyle into it.
 * createFromCaptionStyle picks the conversion by SDK level: from API 21 each attribute the user
 * left unset falls back to DEFAULT, while on API 19 and 20 the raw fields are copied and the
 * window color is fixed at 0. The edge type constants are plain ints that the fields accept
 * unchecked.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import android.os.Build;

public final class CaptionStyleCompat {

    public static final int EDGE_TYPE_DEPRESSED = 4;
    public static final int EDGE_TYPE_DROP_SHADOW = 2;
    public static final int EDGE_TYPE_NONE = 0;
    public static final int EDGE_TYPE_OUTLINE = 1;
    public static final int EDGE_TYPE_RAISED = 3;
    /**
     * White text on black with a transparent window, edge type 0 (EDGE_TYPE_NONE) and a null
     * typeface; the API 21 path borrows its fields for any attribute left unset.
     */
    public static final CaptionStyleCompat DEFAULT = new CaptionStyleCompat(Color.WHITE,
        Color.BLACK, Color.TRANSPARENT, 0, Color.WHITE, null);
    public final int backgroundColor;
    public final int edgeColor;
    public final int edgeType;
    public final int foregroundColor;
    public final Typeface typeface;
    public final int windowColor;
    public static final int DEFAULT_EDGE_TYPE_OUTLINE = 1;

    public CaptionStyleCompat(int foregroundColor, int backgroundColor, int windowColor,
        int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    @TargetApi(19)
    public static CaptionStyleCompat createFromCaptionStyle(CaptioningManager.CaptionStyle captionStyle) {
        if (Build.VERSION.SDK_INT >= 21) {
            return createFromCaptionStyleApi21(captionStyle);
        }
        return createFromCaptionStyleApi19(captionStyle);
    }

    @TargetApi(19)
    public static CaptionStyleCompat createFromCaptionStyleApi19(CaptioningManager.CaptionStyle captionStyle) {
        // The caption style's window color isn't read on this path; 0 is passed, which as an ARGB
        // int is fully transparent.
        return new CaptionStyleCompat(captionStyle.foregroundColor, captionStyle.backgroundColor, 0,
            captionStyle.edgeType, captionStyle.edgeColor, captionStyle.getTypeface());
    }

    @TargetApi(21)
    public static CaptionStyleCompat createFromCaptionStyleApi21(CaptioningManager.CaptionStyle captionStyle) {
        // Example: with only a red foreground set, the result has red text, a black background, a
        // transparent window and EDGE_TYPE_NONE; the typeface is used as returned, so it may be
        // null.
        return new CaptionStyleCompat(
            captionStyle.hasForegroundColor() ? captionStyle.foregroundColor
                : DEFAULT.foregroundColor,
            captionStyle.hasBackgroundColor() ? captionStyle.backgroundColor
                : DEFAULT.backgroundColor,
            captionStyle.hasWindowColor() ? captionStyle.windowColor : DEFAULT.windowColor,
            captionStyle.hasEdgeType() ? captionStyle.edgeType : DEFAULT.edgeType,
            captionStyle.hasEdgeColor() ? captionStyle.edgeColor : DEFAULT.edgeColor,
            captionStyle.getTypeface());
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    public @interface EdgeType {

    }
}
