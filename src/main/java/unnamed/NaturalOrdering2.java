/*
 * Orders comparable values by their own compareTo through one shared instance, which readResolve
 * keeps single across Java serialization. The null-tolerant variants are built by the superclass
 * on first request and cached in transient fields, so they are not serialized and are rebuilt
 * after deserialization.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;
import java.io.Serializable;

/** An ordering that uses the natural order of the values. */
@ClassMarker
@GwtCompatible3(serializable = true)
public final class NaturalOrdering2 extends Ordering<Comparable<?>> implements Serializable {
  public static final NaturalOrdering2 INSTANCE = new NaturalOrdering2();

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public int compare(Comparable<?> left, Comparable<?> right) {
    // Guava's checkNotNull throws NullPointerException, so null arguments are rejected here; use
    // nullsFirst or nullsLast to order nulls. Example: compare(2, 5) is negative through
    // Integer.compareTo.
    Preconditions.checkNotNull(left);
    Preconditions.checkNotNull(right);
    return ((Comparable) left).compareTo(right);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <S extends Comparable<?>> Ordering<S> reverse() {
    return (Ordering<S>) (Ordering) ReverseNaturalOrdering2.INSTANCE;
  }

  // Caches the ordering built by the superclass.
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <S extends Comparable<?>> Ordering<S> nullsFirst() {
    Ordering ordering = nullsFirst;
    if (ordering == null) {
      ordering = super.nullsFirst();
      nullsFirst = ordering;
    }
    return ordering;
  }

  // Caches the ordering built by the superclass.
  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public <S extends Comparable<?>> Ordering<S> nullsLast() {
    Ordering ordering = nullsLast;
    if (ordering == null) {
      ordering = super.nullsLast();
      nullsLast = ordering;
    }
    return ordering;
  }

  public transient @Nullable Ordering<Comparable<?>> nullsFirst;
  public transient @Nullable Ordering<Comparable<?>> nullsLast;

  private Object resolveInstance() {
    return INSTANCE;
  }

  /**
   * Java serialization calls this after reading, replacing the newly read copy with INSTANCE.
   */
  private Object readResolve() {
    return resolveInstance();
  }

  @Override
  public String toString() {
    return "Ordering.natural()";
  }

  public static final long SERIAL_VERSION = 0L;
}
