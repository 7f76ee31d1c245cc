/*
 * Base of an immutable random-access list. Static factories reject null elements and wrap arrays
 * in RegularImmutableList. Subclasses supply size and get, and this class derives search,
 * iteration, equality and hashing from them. The index-based mutators declared here throw
 * UnsupportedOperationException, and construct maps a zero size to the shared empty list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList2 extends ImmutableCollection implements List, RandomAccess {

  /**
   * Shared iterator for empty lists, so listIterator allocates nothing when size is zero.
   */
  public static final ImmutableListIterator EMPTY_ITR =
      new IndexedListIterator(RegularImmutableList.EMPTY, 0);

  public static final int DEFAULT_FLAGS = 0;

  public static ImmutableList2 of() {
    return RegularImmutableList.EMPTY;
  }

  public static ImmutableList2 of(Object element) {
    Object[] elementArray = {element};
    // Nulls are rejected before wrapping because hashCode calls hashCode on every element.
    ArrayChecks.requireNonNullElements(elementArray, 1);
    // The local array has no other reference, so it is wrapped without a copy.
    return construct(elementArray,1);
  }

  public static ImmutableList2 of(Object e1, Object e2) {
    Object[] elements = {e1, e2};
    ArrayChecks.requireNonNullElements(elements, elements.length);
    return construct(elements, elements.length);
  }

  public static ImmutableList2 of(Object e1, Object e2, Object e3) {
    Object[] elements = {e1, e2, e3};
    ArrayChecks.requireNonNullElements(elements, elements.length);
    return construct(elements, elements.length);
  }

  public static ImmutableList2 of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6) {
    Object[] elements = {e1, e2, e3, e4, e5, e6};
    ArrayChecks.requireNonNullElements(elements, elements.length);
    return construct(elements, elements.length);
  }

  public static ImmutableList2 copyOf(Iterable elements) {
    Objects.requireNonNull(elements);
    // Collections go to the array-based overload, which can reuse immutable inputs; other
    // iterables are walked once.
    if (elements instanceof Collection) {
      return copyOf((Collection) elements);
    }
    Iterator iterator = elements.iterator();
    if (!iterator.hasNext()) {
      return of();
    }
    Object first = iterator.next();
    // A single element is wrapped directly; two or more go through a builder seeded with capacity
    // four.
    if (!iterator.hasNext()) {
      return of(first);
    }
    ImmutableListBuilder builder = new ImmutableListBuilder(4);
    builder.add(first);
    builder.addAll(iterator);
    return builder.build();
  }

  public static ImmutableList2 copyOf(Collection collection) {
    if (collection instanceof ImmutableCollection) {
      ImmutableList2 list = ((ImmutableCollection) collection).asImmutableList();
      // A list that reports being a partial view is copied into a fresh array of exactly its
      // elements; any other immutable list is returned as is.
      if (list.isPartialView()) {
        Object[] array = list.toArray();
        return construct(array, array.length);
      }

      return list;
    }
    // Collection.toArray returns an array the collection keeps no reference to, so after the null
    // check it is wrapped without a further copy.
    Object[] array = collection.toArray();
    int length = array.length;
    ArrayChecks.requireNonNullElements(array, length);

    return construct(array, length);
  }

  public static ImmutableList2 construct(Object[] contents, int size) {
    // Only the first size slots of contents form the list.
    return (size == 0) ? of() : new RegularImmutableList(contents, size);
  }

  @Override
  public final ReadOnlyIterator3 unmodifiableIterator() {
    return listIterator(0);
  }

  @Override
  @Deprecated 
  public final ImmutableList2 asImmutableList() {
    return this;
  }

  @Override
  public int copyIntoArray(Object[] dst, int offset) {
    // elements are copied into dst starting at offset
    int size = size();
    // Returns the index just past the last copied slot: three elements at offset 2 fill dst[2],
    // dst[3] and dst[4] and return 5. dst must have room, or the write throws.
    for (int i = 0; i < size; i++) {
      dst[offset + i] = get(i);
    }
    return offset + size;
  }

  @Override
  public ImmutableList2 subList(int a, int b) {
    // For example, on a list of 5, subList(1, 3) gives a length-2 view starting at index 1, the
    // full range returns this, and an empty range returns the shared empty list.
    IndexChecks.checkRange(a, b, size());
    int length = b - a;
    return length == size()
        ? this
        : length == 0 ? of() : new ImmutableSubList(this, a, length);
  }

  public ImmutableList2 reverse() {
    // Lists of zero or one element read the same in both directions, so they are returned
    // unwrapped.
    switch (size()) {
      case 0:
      case 1:
        return this;

      default:
        return new ReversedImmutableList(this);
    }
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public int indexOf(Object o) {
    // A null query returns -1 without scanning, which matches the factories' rule that elements
    // are non-null.
    if (o == null) {
      return -1;
    }
    int size = size();
    for (int i = 0; i < size; i++) {
      if (o.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public int lastIndexOf(Object o) {
    if (o == null) {
      return -1;
    }
    for (int i = size() - 1; i >= 0; i--) {
      if (o.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final ImmutableListIterator listIterator(int position) {
    // The bound is size + 1 because position may equal size, which puts the cursor after the last
    // element; for an empty list only 0 passes, and the shared iterator is returned.
    IndexChecks.checkIndex(position, size() + 1, "index");

    if (this.isEmpty()) {
      return EMPTY_ITR;
    } else {
      return new IndexedListIterator(this, position);
    }
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof List)) {
      return false;
    }
    List together = (List) object;
    int size = size();

    if (size != together.size()) {
      return false;
    }

    // Sizes already match here, so random-access lists are compared index by index without
    // creating iterators.
    if (object instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!Objects.equals(get(i), together.get(i))) {
          return false;
        }
      }

      return true;
    }

    // Other lists are walked in step, and the final check catches a list whose iterator yields
    // more elements than its size reported.
    Iterator iterator = iterator();
    Iterator otherIterator = together.iterator();
    while (iterator.hasNext()) {
      if (!otherIterator.hasNext()) {
        return false;
      }
      if (!Objects.equals(iterator.next(), otherIterator.next())) {
        return false;
      }
    }
    return !otherIterator.hasNext();
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    for (int i = 0, n = size(); i < n; i++) {
      // Uses the List.hashCode formula, so equal lists of any List type hash alike; for example,
      // [1, 2] gives 31 * (31 * 1 + 1) + 2 = 994.
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }
}
