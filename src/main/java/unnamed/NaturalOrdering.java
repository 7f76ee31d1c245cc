/*
 * Ordering singleton that compares two Comparable values by left.compareTo(right) and throws
 * NullPointerException if either is null. reverse returns the shared ReverseOrdering instance, and
 * toString reports Ordering.natural().
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/** An ordering that uses the natural order of the values. */
public final class NaturalOrdering extends Ordering<Comparable> implements Serializable {
  public static final NaturalOrdering INSTANCE = new NaturalOrdering();

  @Override
  public int compare(Comparable left, Comparable right) {
    Objects.requireNonNull(left);
    Objects.requireNonNull(right);
    return left.compareTo(right);
  }

  @Override
  public <S extends Comparable> Ordering<S> reverse() {
    return (Ordering<S>) ReverseOrdering.INSTANCE;
  }

  @Override
  public String toString() {
    return "Ordering.natural()";
  }
}
