/*
 * Walks an IndexedSource2 by position, starting at firstIndex and following successor until a
 * negative index ends the walk, with subclasses turning each index into an element. next and
 * remove throw ConcurrentModificationException when the source's mod count differs from the
 * expected count.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class PositionIterator implements Iterator {

  public final IndexedSource2 collection;
  public int expectedModCount;
  public int nextIndex;

  public int lastIndex;

  public PositionIterator(IndexedSource2 collection, byte[] data) {
    this.collection = Objects.requireNonNull(collection);
    expectedModCount = collection.getModCount();
    nextIndex = collection.firstIndex();
    lastIndex = -1;
  }

  public abstract Object elementAt(int index);

  public final void checkForComodification() {
    if (collection.getModCount() != expectedModCount) {
      throw new ConcurrentModificationException();
    }
  }

  @Override
  public final boolean hasNext() {
    return nextIndex >= 0;
  }

  @Override
  public final Object next() {
    checkForComodification();
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    int i = nextIndex;
    lastIndex = i;
    Object result = elementAt(i);
    nextIndex = collection.successor(i);
    return result;
  }

  @Override
  public final void remove() {
    checkForComodification();
    Checks2.checkState(
            lastIndex >= 0, "no calls to next() since the last call to remove()");
    // The expected count is raised by 32 first, so later calls pass only if the source's count
    // grew by exactly that much.
    expectedModCount += 32;
    collection.remove(collection.keyAt(lastIndex));
    nextIndex--;
    // Clearing lastIndex makes a second remove without an intervening next fail the state check.
    lastIndex = -1;
  }
}
