/*
 * Backs an immutable list with another immutable collection and forwards membership, emptiness,
 * size and partial-view queries to it. Serialization goes through a proxy form that rebuilds the
 * list from that collection.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/** Shared implementation of various view-based {@link ImmutableList} types. */
@ElementTypesAreNonnullByDefault
@GwtCompatible3(emulated = true, serializable = true)
public abstract class ImmutableListView<E> extends ImmutableList<E> {
  /**
   * Subclasses supply the collection that every query and the serialized form read from.
   */
  public abstract ImmutableCollection<E> delegate();

  @Override
  public boolean contains(@Nullable Object target) {
    return delegate().contains(target);
  }

  @Override
  public boolean isEmpty() {
    return delegate().isEmpty();
  }

  @Override
  public int size() {
    return delegate().size();
  }

  @Override
  public boolean isPartialView() {
    return delegate().isPartialView();
  }

  @J2ktIncompatible
  private void readObject(ObjectInputStream stream) throws InvalidObjectException {
    throw new InvalidObjectException("Use SerializedForm");
  }

  @Override
  @J2ktIncompatible
  public Object writeReplace() {
    // Only the delegate is written; when read back, readResolve turns it into a list with asList.
    return new SerializedForm(delegate());
  }

  @J2ktIncompatible
  public static class SerializedForm implements Serializable {
    public final ImmutableCollection<?> collection;

    public SerializedForm(ImmutableCollection<?> collection) {
      this.collection = collection;
    }

    public Object readResolve() {
      return collection.asList();
    }

    public static final long serialVersionUID = 0;
  }
}
