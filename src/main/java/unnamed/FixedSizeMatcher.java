/*
 * Serves as an abstract byte-sequence base that always reports depth zero and balanced, leaving
 * subclasses to decide whether this sequence matches a target at a given index.
 */
package unnamed;

public abstract class FixedSizeMatcher extends ImmutableByteSequence {
  public FixedSizeMatcher() {
    super();
    // this constructor always fails
    throw null;
  }

  /**
   * Subclasses construct through this one; the byte array is not stored.
   */
  FixedSizeMatcher(byte[] bytes) {}

  @Override
  final public int getTreeDepth() {
    return 0;
  }

  @Override final public boolean isBalanced() {
    return true;
  }

  abstract public boolean matchesAt(
    final ImmutableByteSequence target,
    final int thisUpperBound,
    final int targetIndex
  );
}
