package unnamed;

public final class SetOperations {
  
  public static final boolean isNotEmpty(Object set) {
    return !((ImmutableMap2) set).isMutable();
  }

  // Merges right into left, copying left first when it is not mutable.
  public static final Object union(Object left, Object right) {
    ImmutableMap2 union = (ImmutableMap2) left;
    ImmutableMap2 otherSet = (ImmutableMap2) right;
    // An empty right side returns left as is, even when left is immutable.
    if (otherSet.isEmpty()) {
    }
    else {
      if (!union.isMutable()) {
        union = union.copy();
      }
      union.mergeFrom(otherSet);
    }
    return union;
  }
}
