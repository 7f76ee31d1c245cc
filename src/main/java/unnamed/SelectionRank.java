/*
 * Ranks a format for selection from two flags.
 */
package unnamed;

/**
 * An object used to compare different {@link Event4}s for selection.
 */
public final class SelectionRank implements Comparable<SelectionRank> {

  public final boolean hasDefaultFlag;
  public final boolean hasRoleFlag;

  public SelectionRank(Event4 format, int role) {
    int selectionFlags = format.flags;
    // Bit 0 of the flags sets hasDefaultFlag; for example, flags 3 gives true and flags 2 gives
    // false.
    hasDefaultFlag = (selectionFlags & 1) != 0;
    // hasRoleFlag depends only on role, through FrameFlags.shouldAckFrame.
    hasRoleFlag = FrameFlags.shouldAckFrame(role, false);
  }

  @Override
  public final int compareTo(SelectionRank another) {
    // The role flag is compared first and the default flag second; with false ordered before true,
    // a rank that has a flag compares greater.
    return ComparisonChain.equal()
        .compareBooleansFalseFirst(this.hasRoleFlag, another.hasRoleFlag)
        .compareBooleansFalseFirst(this.hasDefaultFlag, another.hasDefaultFlag)
        .getResult();
  }
}
