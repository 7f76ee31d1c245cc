/*
 * Layout binder that, for each bound argument, resets its node and then applies the inherited size
 * and position settings plus an optional weight.
 */
package unnamed;

public class VerticalAlignmentLayout extends ArgumentBinder {

  public float weight = 0.5f;

  public VerticalAlignmentLayout(Layout parent) {
    super(parent, Layout.Kind.ALIGN_VERTICALLY);
  }

  @Override
  public void applyLayout() {
    for (Object arg : args) {
      AbstractLayoutNode node = parent.getNode(arg);
      node.reset();
      if (width != null) {
        node.setWidth(width);
      } else if (height != null) {
        node.setHeight(height);
      } else {
        node.setWidth(Layout.UNSPECIFIED);
      }
      if (top != null) {
        node.setTop(top);
      } else if (left != null) {
        node.setLeft(left);
      } else {
        node.setLeft(Layout.UNSPECIFIED);
      }
      // 0.5 is the default and counts as unset, so a weight of exactly 0.5 is never written to the
      // node.
      if (weight != 0.5f) {
        node.setWeight(weight);
      }
    }
  }
}
