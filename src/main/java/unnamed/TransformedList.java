/*
 * Read-only list view that runs transformer.convert on the backingList value at an index each time
 * get is called. Nothing is cached, size follows backingList, and writes inherit AbstractList's
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

public final class TransformedList extends AbstractList<Object> {

  public final IndexedCursor backingList;

  public final ValueConverter transformer;

  public TransformedList(IndexedCursor backingList, ValueConverter transformer) {
    this.backingList = backingList;
    this.transformer = transformer;
  }

  @Override
  public Object get(int index) {
    return transformer.convert(backingList.valueAt(index));
  }

  @Override
  public int size() {
    return backingList.size();
  }
}
