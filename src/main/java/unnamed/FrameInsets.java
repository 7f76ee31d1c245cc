/*
 * Holds four edge values plus horizontal and vertical padding. All six are set once in the
 * constructor and never change afterwards.
 */
package unnamed;

public final class FrameInsets {
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;
  public final int horizontalPadding;
  public final int verticalPadding;

  public FrameInsets(int left, int top, int right, int bottom, int horizontalPadding, int verticalPadding) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.horizontalPadding = horizontalPadding;
    this.verticalPadding = verticalPadding;
  }
}
