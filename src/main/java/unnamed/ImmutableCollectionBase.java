package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * Base class for immutable collections; all mutating methods throw.
 *
 */
public abstract class ImmutableCollectionBase<E> extends AbstractCollection<E>
    implements Serializable {

  /**
   * Shared zero-length array; passing it to toArray yields an Object[] sized exactly to the
   * collection.
   */
  public static final Object[] EMPTY_ARRAY = {};

  /** Returns an iterator across elements of the appropriate order. */
  public abstract Iterator2<E> unmodifiableIterator();

  @Override
  public abstract boolean contains(Object object);

  /**
   * Built from size() and iterator(); the flags promise fixed order, no nulls and no changes.
   */
  @Override
  public final Spliterator<E> spliterator() {
    return Spliterators.spliterator(
        this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
  }

  @Override
  public final Object[] toArray() {
    return toArray(EMPTY_ARRAY);
  }

  @Override
  public final <T> T[] toArray(T[] other) {
    Objects.requireNonNull(other);
    int size = size();
    // An array-backed collection copies its range directly into an array of the caller's runtime
    // type.
    if (other.length < size) {
      Object[] internal = internalArray();
      if (internal != null) {
        return (T[]) Arrays.copyOfRange(internal, internalArrayStart(), internalArrayEnd(), other.getClass());
      }
      // Allocate a new array with the same component type.
      if (other.length != 0) {
        // Truncating first means the resize below keeps only the component type, none of the
        // caller's elements.
        other = Arrays.copyOf(other, 0);
      }
      other = Arrays.copyOf(other, size);
    } else if (other.length > size) {
      // Marks the end of the contents, as the Collection.toArray contract asks of a larger array.
      other[size] = null;
    }
    // copyIntoArray must write exactly size() elements for the array to be filled.
    copyIntoArray(other, 0);
    return other;
  }

  /** If this collection is backed by an array, returns that array. Otherwise, returns null. */
  public Object[] internalArray() {
    return null;
  }

  /**
   * If this collection is backed by an array, returns the index in {@link #internalArray} at which
   * this collection's contents begin.
   */
  public int internalArrayStart() {
    throw new UnsupportedOperationException();
  }

  /**
   * If this collection is backed by an array, returns the index in {@link #internalArray} at which
   * this collection's contents end.
   */
  public int internalArrayEnd() {
    throw new UnsupportedOperationException();
  }

  /**
   * Mutators are final and always throw, so no subclass can reopen them.
   */
  @Override
  @Deprecated
  public final boolean add(E e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean remove(Object e) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean addAll(Collection<? extends E> newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean removeAll(Collection<?> oldElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final boolean retainAll(Collection<?> elementsToKeep) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  /** Returns the contents of this collection as an immutable list. */
  public ImmutableList<E> asImmutableList() {
    // Every empty collection shares one empty list.
    if (isEmpty()) {
      return (ImmutableList<E>) RegularImmutableList.EMPTY;
    }
    Object[] array = toArray(EMPTY_ARRAY);
    return ImmutableList.asImmutableList(array, array.length);
  }

  @Override
  public Iterator<E> iterator() {
    return unmodifiableIterator();
  }

  public abstract boolean isPartialView();

  /**
   * Copies the contents of this immutable collection into the specified array at the specified
   * offset. Returns {@code offset + size()}.
   */
  public int copyIntoArray(Object[] dst, int offset) {
    // dst must have room from offset for every element.
    Iterator<E> iterator = unmodifiableIterator();
    while (iterator.hasNext()) {
      dst[offset++] = iterator.next();
    }
    return offset;
  }

}
