/*
 * Pairs a TextStyle with an int order; compareTo sorts by order ascending and ignores value.
 */
package unnamed;

public final class SortableEntry implements Comparable {
  public final int order;
  public final TextStyle value;

  public SortableEntry(int order, TextStyle value) {
    this.order = order;
    this.value = value;
  }

  @Override
  public final int compareTo(Object other) {
    int otherOrder = ((SortableEntry) other).order;
    // Integer.compare avoids the overflow that subtracting extreme orders would cause.
    return Integer.compare(this.order, otherOrder);
  }
}
