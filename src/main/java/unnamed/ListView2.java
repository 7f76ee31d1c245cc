package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * A random-access list that can be made immutable and reports whether it is still mutable.
 */
public interface ListView2 extends List, RandomAccess {
  /**
   * Marks this list as immutable.
   */
  void makeImmutable();

  /** Returns true if this list can be modified via mutator methods. */
  boolean isMutable();

  /**
   * Returns a mutable copy of this list with the given {@code capacity}.
   */
  ListView2 mutableCopyWithCapacity(int capacity);
}
