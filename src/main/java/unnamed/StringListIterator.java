/*
 * Read-only list iterator over the list inside an UnmodifiableStringList, starting at beginIndex.
 * Movement and index queries are delegated to an iterator of that list, each returned element is
 * cast to String, and every mutator throws.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/** An iterator around an iterator of a list of {@link String}. */
public final class StringListIterator implements ListIterator {

  public final ListIterator owner;
  public final UnmodifiableStringList startIndex;
  public final int beginIndex;


  public StringListIterator(UnmodifiableStringList list, int beginIndex) {
    this.startIndex = list;
    this.beginIndex = beginIndex;
    List<?> delegate = UnmodifiableStringList.unwrap(list);
    // The list's listIterator throws IndexOutOfBoundsException when beginIndex is below 0 or above
    // the size; with beginIndex 2 the first next returns element 2 and nextIndex starts at 2.
    this.owner = delegate.listIterator(beginIndex);
  }

  @Override
  public boolean hasNext() {
    return owner.hasNext();
  }

  @Override
  public Object next() {
    Object o = owner.next();
    // A non-String element throws ClassCastException here.
    String element = (String) o;
    return element;
  }

  @Override
  public int nextIndex() {
    return owner.nextIndex();
  }

  public boolean hasPrevious() {
    return owner.hasPrevious();
  }

  public Object previous() {
    Object o = owner.previous();
    String element = (String) o;
    return element;
  }

  public int previousIndex() {
    return owner.previousIndex();
  }

  @Override
  public void remove() {
    // This and the other mutators all throw, so the list cannot be changed through this iterator.
    throw new UnsupportedOperationException();
  }

  public void set(Object element) {
    throw new UnsupportedOperationException();
  }

  public void add(Object element) {
    throw new UnsupportedOperationException();
  }
}
