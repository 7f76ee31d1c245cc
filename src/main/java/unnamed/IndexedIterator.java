/*
 * List iterator over a fixed size whose elements come from elementAt. The cursor sits between
 * elements: next reads at position then advances, and previous steps back then reads. So next
 * followed by previous returns the same element.
 */
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedIterator extends AbstractListIterator {
  public final int size;
  public int position;

  public IndexedIterator(int size, int index) {
    Checks2.checkPositionIndex(index, size, "index");
    this.size = size;
    this.position = index;
  }

  public abstract Object elementAt(int i);

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return elementAt(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return elementAt(--position);
  }

  @Override
  public final int previousIndex() {
    return position - 1;
  }
}
