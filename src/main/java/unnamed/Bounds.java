/*
 * Holds a rectangle's edges and a scale copied from a LayoutState. Width is right minus left and
 * height is bottom minus top, so left 10 and right 50 give a width of 40.
 */
package unnamed;

public class Bounds {
    public int bottom;
    public float scale;
    public int left, top, right;

    public void copyFrom(LayoutState layoutState) {
        left = layoutState.getLeft();
        top = layoutState.getTop();
        right = layoutState.getRight();
        bottom = layoutState.getBottom();
        // the scale is stored truncated to a whole number
        scale = (int) layoutState.getScaleX();
    }

    public int getWidth() {
        return this.right - this.left;
    }

    public int getHeight() {
        return this.bottom - this.top;
    }
}
