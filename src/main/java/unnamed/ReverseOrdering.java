/*
 * Ordering that reverses a non-null forward ordering. It swaps the arguments of compare and sends
 * every min call to the forward ordering's max and every max call to its min. Reversing it again
 * returns the forward ordering itself instead of wrapping it twice, and equality depends only on
 * the wrapped ordering.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Iterator;
import androidx.annotation.Nullable;

/**
 * An ordering that uses the reverse of a given order.
 */
@ElementTypesAreNonnullByDefault
@GwtSerializable(serializable = true)
public final class ReverseOrdering<T> extends Ordering<T> implements Serializable {

  public final Ordering<? super T> forward;

  public ReverseOrdering(Ordering<? super T> forwardOrder) {
    this.forward = Checks.checkNotNull(forwardOrder);
  }

  @Override
  public int compare(@Nullable T a, @Nullable T b) {
    // Swapping flips the sign: if forward gives a negative value for (1, 2), this gives a negative
    // value for (2, 1).
    return forward.compare(b, a);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <S extends T> Ordering<S> reverse() {
    return (Ordering<S>) forward;
  }

  @Override
  public <E extends T> E min(@Nullable E a, @Nullable E b) {
    return forward.max(a, b);
  }

  @Override
  public <E extends T> E min(@Nullable E a, @Nullable E b, @Nullable E c, E... rest) {
    return forward.max(a, b, c, rest);
  }

  @Override
  public <E extends T> E min(Iterator<E> iterator) {
    return forward.max(iterator);
  }

  @Override
  public <E extends T> E min(Iterable<E> iterable) {
    return forward.max(iterable);
  }

  @Override
  public <E extends T> E max(@Nullable E a, @Nullable E b) {
    return forward.min(a, b);
  }

  @Override
  public <E extends T> E max(@Nullable E a, @Nullable E b, @Nullable E c, E... rest) {
    return forward.min(a, b, c, rest);
  }

  @Override
  public <E extends T> E max(Iterator<E> iterator) {
    return forward.min(iterator);
  }

  @Override
  public <E extends T> E max(Iterable<E> iterable) {
    return forward.min(iterable);
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ReverseOrdering) {
      ReverseOrdering<?> that = (ReverseOrdering<?>) object;
      return this.forward.equals(that.forward);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Negation keeps this hash apart from the forward ordering's hash, except when that hash is 0
    // or Integer.MIN_VALUE, whose negations equal themselves.
    return -forward.hashCode();
  }

  @Override
  public String toString() {
    return forward + ".reverse()";
  }

  public static final long serialVersionUID = 0L;
}
