/*
 * Fluent builder that collects int values into an IntSetBuilder and then wraps the built set in a
 * new CacheKey. Values can come singly, conditionally, as varargs, or from another CacheKey's
 * sparse set.
 */
package unnamed;

public final class IntArrayBuilder2 {
  public final IntSetBuilder values;

  public IntArrayBuilder2() {
    this.values = new IntSetBuilder();
  }

  public final IntArrayBuilder2 add(int nativePtr) {
    this.values.add(nativePtr);
    return this;
  }

  /**
   * When applies is false the value is skipped, but this is still returned so the chain continues.
   */
  public final IntArrayBuilder2 addIf(int nativePtr, boolean applies) {
    if (applies) {
      this.values.add(nativePtr);
    }
    return this;
  }

  public final IntArrayBuilder2 addAll(int... nativePtrArray) {
    for (int i = 0; i < nativePtrArray.length; i++) {
      this.values.add(nativePtrArray[i]);
    }
    return this;
  }

  public final IntArrayBuilder2 addAllFrom(CacheKey keySet) {
    IntSparseSet sparseSet = keySet.getKey();
    // Walks the sparse set by index with valueAt and copies each stored value in index order.
    for (int i = 0; i < sparseSet.size(); i++) {
      this.values.add(sparseSet.valueAt(i));
    }
    return this;
  }

  public final CacheKey build() {
    return new CacheKey(this.values.build(), null);
  }
}
