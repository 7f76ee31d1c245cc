/*
 * Walks the nodes of a view's backing map and returns each node's value.
 */
package unnamed;

import java.util.Objects;

public final class CursorIterator extends LinkedIterator {
  public CursorIterator(MapKeySetView map) {
      super(Objects.requireNonNull(map).backingMap);
  }

  @Override public final Object next() {
      return nextNode().value;
  }
}
