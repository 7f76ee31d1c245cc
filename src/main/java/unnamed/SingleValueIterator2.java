package unnamed;

import java.util.NoSuchElementException;

public final class SingleValueIterator2 extends ReadOnlyIterator {

  public final Object value;
  public boolean consumed;

  public SingleValueIterator2(Object value) {
    this.value = value;
  }

  @Override
  public final boolean hasNext() {
    return !consumed;
  }

  @Override
  public final Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    }
    consumed = true;
    return value;
  }
}
