/*
 * Holds the list passed through DrmInitData2.copyOf, and the given index array stored without
 * copying.
 */
package unnamed;

import java.util.List;

public final class IndexedList {
  public final DrmInitData2 items;
  public final int[] indices;

  public IndexedList(List items, int[] indices) {
    this.items = DrmInitData2.copyOf(items);
    this.indices = indices;
  }
}
