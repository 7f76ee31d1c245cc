/*
 * Links nodes into a singly linked chain, each mapping an absolute position range that starts at
 * offset onto a ByteSlice once one is attached. reset is allowed only while no slice is attached.
 * pop detaches the slice and the link and hands back the next node. copy and getOptions expose the
 * next attached node and this node's slice.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class AllocationNode implements Copyable {
  public long offset;
  public long limit;
  @Nullable
  public ByteSlice allocation;
  @Nullable
  public AllocationNode next;

  public AllocationNode(long offset, int capacity) {
    reset(offset, 65536);
  }

  public final void reset(long offset, int capacity) {
    // Resetting while a slice is attached fails the state check. The range is fixed at 65536:
    // offset 131072 gives a limit of 196608.
    Checks2.checkState(this.allocation == null);
    this.offset = offset;
    this.limit = offset + 65536L;
  }

  /**
   * Example: node offset 65536, slice offset 100 and absolute position 65600 give 64 + 100 = 164.
   * A slice must be attached, because allocation is dereferenced.
   */
  public final int getRelativePosition(long absolutePosition) {
    long relativePosition = absolutePosition - this.offset;
    int allocationOffset = this.allocation.offset;
    return ((int) relativePosition) + allocationOffset;
  }

  public final AllocationNode pop() {
    this.allocation = null;
    AllocationNode next = this.next;
    // Clearing the link detaches this node from the chain so it can be reset and reused.
    this.next = null;
    return next;
  }

  @Override
  @Nullable
  public final Copyable copy() {
    AllocationNode next = this.next;
    // The next node counts only when it has an allocation, so anyone walking the chain stops at
    // the first node with no slice.
    return (next == null || next.allocation == null) ? null : next;
  }

  @Override
  public final ByteSlice getOptions() {
    ByteSlice bslice = this.allocation;
    Objects.requireNonNull(bslice);
    return bslice;
  }
}
