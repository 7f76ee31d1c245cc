/*
 * Iterates over exactly one value, which may be null, then reports no more elements; removal is
 * unsupported.
 */
package unnamed;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

public final class SingleValueIterator2 extends UnmodifiableIterator {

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
    // A second next throws NoSuchElementException, as the Iterator contract requires.
    if (consumed) {
      throw new NoSuchElementException();
    }
    consumed = true;
    return value;
  }
}
