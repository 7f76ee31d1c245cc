/*
 * Each mutator shown first calls ensureMutable, which throws UnsupportedOperationException
 * whenever the immutable flag is false. While the flag is true, the call falls through to
 * AbstractList, so a subclass still has to supply the real storage operations. makeMutable only
 * moves the flag from true to false, so after it runs every later mutation is rejected. equals and
 * hashCode are overridden with index-based loops over get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * An abstract {@link List} whose mutating operations throw {@link UnsupportedOperationException}
 * once its flag has been cleared through {@link #makeMutable()}.
 */
public abstract class MutabilityAwareList<E> extends AbstractList<E> implements Element2 {

  public boolean immutable;

  public MutabilityAwareList(boolean immutable) {
    this.immutable = immutable;
  }

  @Override
  public final boolean isImmutable() {
    return immutable;
  }

  @Override
  public final void makeMutable() {
    // Calling this again has no effect, because the flag stays false.
    if (immutable) {
      immutable = false;
    }
  }

  public final void ensureMutable() {
    if (!immutable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public boolean add(E element) {
    ensureMutable();
    return super.add(element);
  }

  @Override
  public void add(int index, E element) {
    ensureMutable();
    super.add(index, element);
  }

  @Override
  public boolean addAll(Collection<? extends E> elements) {
    ensureMutable();
    return super.addAll(elements);
  }

  @Override
  public final boolean addAll(int index, Collection<? extends E> elements) {
    ensureMutable();
    return super.addAll(index, elements);
  }

  @Override
  public final void clear() {
    ensureMutable();
    super.clear();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof List)) {
      return false;
    }

    // For RandomAccess lists, the sizes are compared first and then the elements pairwise by
    // index, which avoids iterators. Other lists fall back to AbstractList's iterator-based
    // comparison.
    if (o instanceof RandomAccess) {
      @SuppressWarnings("unchecked")
      List<E> other = (List<E>) o;
      int size = size();
      if (size != other.size()) {
        return false;
      }
      for (int i = 0; i < size; i++) {
        if (!get(i).equals(other.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      return super.equals(o);
    }
  }

  @Override
  public int hashCode() {
    // Uses the same 31-based formula as List.hashCode. For example, elements with hashes 2 and 5
    // give (1 * 31 + 2) * 31 + 5 = 1028.
    int hashCode = 1;
    for (int i = 0, size = size(); i < size; i++) {
      hashCode = hashCode * 31 + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public E remove(int index) {
    ensureMutable();
    return super.remove(index);
  }

  @Override
  public final boolean remove(Object o) {
    ensureMutable();
    // Only the first matching element is removed. remove(index) runs ensureMutable again, and it
    // passes because the flag was just checked.
    int index = indexOf(o);
    if (index == -1) {
      return false;
    }
    remove(index);
    return true;
  }

  @Override
  public final boolean removeAll(Collection<?> collection) {
    ensureMutable();
    return super.removeAll(collection);
  }

  @Override
  public final boolean retainAll(Collection<?> collection) {
    ensureMutable();
    return super.retainAll(collection);
  }

  @Override
  public E set(int index, E element) {
    ensureMutable();
    return super.set(index, element);
  }
}
