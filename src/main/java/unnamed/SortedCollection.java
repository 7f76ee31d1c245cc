package unnamed;

import java.util.Set;
import java.util.SortedSet;

/**
 * A {@link Multiset} whose elements are sorted.
 */
@GwtCompatible3
@CanIgnoreReturn
public interface SortedCollection<E> extends Multiset<E> {

  /**
   * Declared with a raw Set; sortedElementSet gives the typed, sorted form.
   */
  @Override
  Set elementSet();

  /** Returns the elements of this collection as a sorted set. */
  SortedSet<E> sortedElementSet();

}
