/*
 * Iterates over an entry-set view's backing map, returning each node itself from next.
 */
package unnamed;

import java.util.Objects;

public final class IteratorAdapter extends LinkedIterator {
  public IteratorAdapter(EntrySetView entrySet) {
    super(Objects.requireNonNull(entrySet).map);
  }

  @Override
  public final Object next() {
    return nextNode();
  }
}
