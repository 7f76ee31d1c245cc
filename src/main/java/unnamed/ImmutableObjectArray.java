package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableArray {
  /**
   * Shared instance holding no elements.
   */
  public static final ImmutableArray EMPTY = new ImmutableObjectArray(new Object[0], 0);

  /**
   * Only indices 0 to length - 1 of the backing array count as elements.
   */
  public final transient Object[] elements;
  public final transient int length;

  public ImmutableObjectArray(Object[] elements, int length) {
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final int getEnd() {
    return length;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final int getOffset() {
    return 0;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, length, "index");
    Object element = elements[index];
    // A null slot throws NullPointerException instead of being returned.
    Objects.requireNonNull(element);
    return element;
  }

  @Override
  public final int copyInto(Object[] dst, int dstOff) {
    // Elements are copied to dst starting at dstOff.
    System.arraycopy(elements, 0, dst, dstOff, length);
    // Returns the index just past the last copied element. dst must hold at least dstOff + length slots.
    return dstOff + length;
  }

  @Override
  public final int size() {
    return length;
  }

}
