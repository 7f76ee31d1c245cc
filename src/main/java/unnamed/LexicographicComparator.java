/*
 * Compares two iterables element by element with the wrapped comparator and returns the first
 * non-zero result. If one sequence runs out first, the shorter sequence sorts first. equals,
 * hashCode and toString all derive from the inner comparator, so two instances that wrap equal
 * comparators behave and hash alike.
 */
package unnamed;

import com.google.common.collect.Ordering;
import java.io.Serializable;
import java.util.Comparator;
import java.util.Iterator;
import com.google.common.annotations.GwtCompatible;
import androidx.annotation.Nullable;

/**
 * Orders iterables lexicographically, comparing their elements pairwise
 * with an inner comparator.
 */
@GwtCompatible(serializable = true)
@ElementTypesAreNonnullByDefault
public final class LexicographicComparator<T> extends Ordering<Iterable<T>>
    implements Serializable {

  /**
   * Serial version identifier.
   */
  public static final long SERIAL_VERSION = 0L;

  /**
   * The inner comparator.
   */
  public final Comparator<? super T> comparator;


  @Override
  public int compare(final Iterable<T> left, final Iterable<T> right) {
    Iterator<T> currentLeft = left.iterator();
    Iterator<T> currentRight = right.iterator();

    // Walks both iterators in step and stops at the first pair that differs. For example, [1,2]
    // against [1,3] returns compare(2,3).
    while (currentLeft.hasNext()) {
      // The left side still has elements but the right is exhausted, so left is longer and ranks
      // after: [1,2] versus [1] gives 1.
      if (!currentRight.hasNext()) {
        return 1;
      }

      int result = comparator.compare(currentLeft.next(),
                                      currentRight.next());
      if (result != 0) {
        return result;
      }
    }

    // All shared elements were equal and the right side still has more, so left is a proper prefix
    // and ranks first: [1] versus [1,2] gives -1.
    if (currentRight.hasNext()) {
      return -1;
    }

    return 0;
  }

  @Override
  public boolean equals(@Nullable final Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof LexicographicComparator) {
      LexicographicComparator<?> other = (LexicographicComparator<?>) object;
      return comparator.equals(other.comparator);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fixed constant is XORed with the inner comparator's hash, so instances that are equal
    // under equals produce the same hash.
    return 0x7bb78cf5 ^ comparator.hashCode();
  }

  @Override
  public String toString() {
    return comparator + ".lexicographical()";
  }

  /**
   * @param compar  inner comparator
   */
public LexicographicComparator(final Comparator<? super T> compar) {
    super();
    this.comparator = compar;
  }
}
