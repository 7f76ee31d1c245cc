/*
 * Pairs a ListConstants built from a list with a caller-supplied index array, stored as given.
 */
package unnamed;

import java.util.List;

public final class ListHolder2 {
  public final ListConstants items;
  public final int[] indices;

  public ListHolder2(List list, int[] indices) {
    items = ListConstants.fromList(list);
    this.indices = indices;
  }
}
