package unnamed;

import java.util.Comparator;

/**
 * A chain whose outcome is already decided. Every compare call returns this unchanged, so result()
 * always yields size.
 */
public final class EmptyTreeNode extends ComparisonChain {
  public final int size;

  public EmptyTreeNode(int size) {
    super(null);
    this.size = size;
  }

  @Override
  public final ComparisonChain compare(Object a, Object b, Comparator comparator) {
    return this;
  }

  @Override
  public final ComparisonChain compare(int a, int b) {
    return this;
  }

  @Override
  public final ComparisonChain compare(boolean a, boolean b) {
    return this;
  }

  @Override
  public final ComparisonChain compareFalseFirst(boolean a, boolean b) {
    return this;
  }

  @Override
  public final int result() {
    return size;
  }
}
