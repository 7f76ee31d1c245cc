package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * An immutable {@link List} that lazily consumes an iterator up to the greatest index retrieved by
 * users. If the index is already retrieved we return the previously retrieved value.
 */
public final class LazyIterableList extends AbstractList {

  public static final PlatformLogger LOGGER = PlatformLogger.forClass(LazyIterableList.class);

  public final List list;
  public final Iterator iterator;

  public LazyIterableList(List list, Iterator iterator) {
    this.list = list;
    this.iterator = iterator;
  }

  @Override
  public Object get(int index) {
    // Indices already buffered are served from the list without touching the iterator.
    if (list.size() > index) {
      return list.get(index);
    }

    while (list.size() <= index) {
      if (!iterator.hasNext()) {
        throw new NoSuchElementException();
      }

      // Pulls one element per pass, so reaching index n consumes every earlier element first.
      list.add(iterator.next());
    }
    return list.get(index);
  }

  @Override
  public Iterator iterator() {
    return new LazyListIterator(this);
  }

  // Unbounded, so has some risks.
  @Override
  public int size() {
    LOGGER.log("potentially expensive size() call");
    LOGGER.log("blowup running");
    // Drains the iterator completely, so this never returns for an infinite source.
    while (iterator.hasNext()) {
      list.add(iterator.next());
    }

    return list.size();
  }

}
