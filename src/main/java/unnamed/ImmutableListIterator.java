package unnamed;

import java.util.ListIterator;

/**
 * {@code ListIterator} whose {@code add} and {@code set} operations throw {@link
 * UnsupportedOperationException}.
 */
public abstract class ImmutableListIterator extends ReadOnlyIterator3
    implements ListIterator {
  @Deprecated
  @Override
  public final void add(Object o) {
    throw new UnsupportedOperationException();
  }

  @Deprecated
  @Override
  public final void set(Object o) {
    throw new UnsupportedOperationException();
  }
}
