package unnamed;

import java.util.Comparator;

/**
 * A chain whose outcome is already decided. Every compare call returns this unchanged, so getResult()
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
  public final ComparisonChain compareInts(int a, int b) {
    return this;
  }

  @Override
  public final ComparisonChain compareBooleansTrueFirst(boolean a, boolean b) {
    return this;
  }

  @Override
  public final ComparisonChain compareBooleansFalseFirst(boolean a, boolean b) {
    return this;
  }

  @Override
  public final int getResult() {
    return size;
  }
}
