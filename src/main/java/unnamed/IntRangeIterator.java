/*
 * Yields ints from start toward end by step, including end itself. hasRemaining stays true until
 * the end value is returned, and after that nextInt throws.
 */
package unnamed;

import kotlin.collections.IntIterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator extends IntIterator {

  public final int step;

  public final int getStep() {
    return this.step;
  }

  public final int end;
  public boolean hasRemaining;
  public int next;

  public IntRangeIterator(int start, int end, int step) {
    this.step = step;
    this.end = end;
    boolean notEmpty = true;
    if (step > 0) {
      if (start > end) {
        notEmpty = false;
      }
    } else if (start < end) {
      notEmpty = false;
    }
    this.hasRemaining = notEmpty;
    // An empty range parks next at end with hasRemaining false, so the first nextInt throws
    // NoSuchElementException.
    this.next = this.hasRemaining ? start : this.end;
  }

  @Override
  public boolean hasNext() {
    return this.hasRemaining;
  }

  @Override
  public int nextInt() {
    int value = this.next;
    // For start 0, end 6 and step 2, calls return 0, 2 and 4 by adding step; at 6 the flag clears
    // and 6 is returned.
    if (value == this.end) {
      if (!this.hasRemaining) {
        throw new NoSuchElementException();
      } else {
        this.hasRemaining = false;
        return value;
      }
    } else {
      this.next = this.step + value;
      return value;
    }
  }
}
