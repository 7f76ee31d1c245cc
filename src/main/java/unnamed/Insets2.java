/*
 * Immutable set of four int edge values, passed in left, top, right, bottom order.
 */
package unnamed;

public final class Insets2 {
  public final int bottom;
  public final int left;
  public final int right;
  public final int top;

  public Insets2(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
