package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access {@link List} that can be made immutable and copied with a given capacity.
 */
public interface RandomAccessList2 extends List, RandomAccess {

  /** Makes this list immutable. */
  void makeImmutable();

  boolean isImmutable();

  /**
   * Returns a copy of this list with the given capacity.
   *
   * @param minCapacity capacity of the new list
   */
  RandomAccessList2 withCapacity(int minCapacity);
}
