/*
 * Guava Ordering wrapper that sorts nulls before every non-null value and leaves the rest to the
 * wrapped ordering. The null-related overrides avoid stacking wrappers: nullsFirst returns this,
 * while nullsLast and reverse rebuild from the inner ordering.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import com.google.common.annotations.GwtCompatible;
import androidx.annotation.Nullable;

@GwtCompatible(serializable = true)
@GwtCompatible3
public final class NullsFirstOrdering<T> extends Ordering<T> implements Serializable {
  public final Ordering<? super T> ordering;

  public NullsFirstOrdering(Ordering<? super T> ordering) {
    this.ordering = ordering;
  }

  @Override
  public <S extends T> Ordering<S> nullsFirst() {
    return (Ordering<S>) this;
  }
  
  @Override
  public <S extends T> Ordering<S> nullsLast() {
    return ordering.nullsLast();
  }

  @Override
  public <S extends T> Ordering<S> reverse() {
    // The reversed inner ordering gets nullsLast, so nulls move to the end just as a full reversal
    // would put them.
    return ordering.reverse().nullsLast();
  }

  @Override
  public int compare(@Nullable T left, @Nullable T right) {
    // The identity check comes first, so two nulls compare as 0 and the inner ordering never
    // receives a null.
    if (left == right) {
      return 0;
    } else if (left == null) {
      // For example, compare(null, "a") gives -1 and compare("a", null) gives 1.
      return -1;
    } else if (right == null) {
      return 1;
    } else {
      return ordering.compare(left, right);
    }
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof NullsFirstOrdering) {
      NullsFirstOrdering<?> that = (NullsFirstOrdering<?>) object;
      return this.ordering.equals(that.ordering);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // XOR with a fixed nonzero constant makes the hash differ from the inner ordering's own hash,
    // while equal wrappers still hash alike.
    return ordering.hashCode() ^ 0x39153a74;
  }

  @Override
  public String toString() {
    return ordering + ".nullsFirst()";
  }

  public static final long serialVersionUID = 0;
}
