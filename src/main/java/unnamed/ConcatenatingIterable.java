/*
 * Wraps two lists as an Iterable. Each iterator() call builds a ConcatIterator from fresh
 * iterators of both lists.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ConcatenatingIterable implements Iterable {
  public final List first;
  public final List second;

  public ConcatenatingIterable(PrefixIndex typePartitioning, List first, List second) {
    this.first = first;
    this.second = second;
    // typePartitioning is only checked for null and is never stored.
    Objects.requireNonNull(typePartitioning);
  }

  @Override
  public final Iterator iterator() {
    // first and second must be non-null here, and null is passed as the third argument.
    return new ConcatIterator(first.iterator(), second.iterator(), null);
  }
}
