/*
 * Reversed view of another immutable list that copies nothing: each index is mapped to the
 * mirrored index of forward, and reverse hands back forward itself.
 */
package unnamed;

public final class ReversedImmutableList<E> extends ImmutableList2<E> {

  public final transient ImmutableList2<E> forward;

  public ReversedImmutableList(ImmutableList2<E> forward) {
    this.forward = forward;
  }

  /**
   * Mirrors an index; with size 5, index 0 maps to 4 and index 4 maps to 0.
   */
  public final int reverseIndex(int index) {
    return (size() - 1) - index;
  }

  @Override
  public ImmutableList2<E> reverse() {
    return forward;
  }

  @Override
  public boolean contains(Object object) {
    return forward.contains(object);
  }

  @Override
  public int indexOf(Object object) {
    // The last match in forward is the first match in this view, so lastIndexOf is used and its
    // position mirrored; -1 passes through unchanged.
    int index = forward.lastIndexOf(object);
    return (index >= 0) ? reverseIndex(index) : -1;
  }

  @Override
  public int lastIndexOf(Object object) {
    int index = forward.indexOf(object);
    return (index >= 0) ? reverseIndex(index) : -1;
  }

  @Override
  public boolean isPartialView() {
    return forward.isPartialView();
  }

  @Override
  public E get(int index) {
    IndexChecks.checkElementIndex(index, size(), "index");
    return forward.get(reverseIndex(index));
  }

  @Override
  public int size() {
    return forward.size();
  }

  @Override
  public ImmutableList2<E> subList(int fromIndex, int toIndex) {
    // With size 5, the reversed range [1, 3) covers forward positions 3 and 2, so
    // forward.subList(2, 4) is taken and then reversed.
    IndexChecks.checkPositionIndexes(fromIndex, toIndex, size());
    return forward
        .subList(size() - toIndex, size() - fromIndex)
        .reverse();
  }
}
