/*
 * Immutable value object of thirteen layout values, twelve int and one float, filled once by a
 * twenty-argument constructor.
 */
package unnamed;

public final class LayoutSpec {
    public final int itemPaletteSize;
    public final int itemLeftMargin;
    public final int itemTopAndBottomMargin;
    public final int itemRightMargin;
    public final int arrowHeight;
    public final int arrowWidth;
    public final float arrowLeftPadding;
    public final int btnPaletteSize;
    public final int textRightMargin;
    public final int btnBottomMargin;
    public final int textPaletteSize;
    public final int itemDecorationColor;
    public final int itemHeight;

    public LayoutSpec(int activityWidth, int activityHeight, int popupWidth, int popupHeight, int popViewWidth, int popViewHeight, int decorHeight, float topPadding, int popTopY, int adjustY, boolean gravity, boolean screenOrientation, int gravityHorizontal, int isLandscape, int dx, boolean dis2OptAnchor, int dis2OptAnchor2, int dis2OptAnchor3, int dis2OptAnchor4, int dis2OptAnchor5) {
        // Fields take their values by position, not by matching names: itemPaletteSize gets the
        // first argument, arrowHeight the sixth, arrowWidth the seventh, and the last four fields
        // the last four arguments.
        this.itemPaletteSize = activityWidth;
        this.itemLeftMargin = activityHeight;
        this.itemTopAndBottomMargin = popupWidth;
        this.itemRightMargin = popupHeight;
        this.arrowHeight = popViewHeight;
        this.arrowWidth = decorHeight;
        // arrowLeftPadding is the only float field and comes from the float argument topPadding.
        this.arrowLeftPadding = topPadding;
        this.btnPaletteSize = popTopY;
        this.textRightMargin = adjustY;
        this.btnBottomMargin = dis2OptAnchor2;
        this.textPaletteSize = dis2OptAnchor3;
        this.itemDecorationColor = dis2OptAnchor4;
        this.itemHeight = dis2OptAnchor5;
    }
}
