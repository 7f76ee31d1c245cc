/*
 * An immutable record of an offset, a length and a timestamp. Ordering compares only the offset,
 * while equality and hashing use all three fields, so two segments with equal offsets compare as 0
 * yet can still be unequal.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class TimeSegment implements Comparable {

  public final long offset;
  public final long length;
  public final long timestamp;

  public TimeSegment(long offset, long length, long timestamp, byte[] metadata) {
    this.offset = offset;
    this.length = length;
    this.timestamp = timestamp;
  }

  public long getOffset() {
    return offset;
  }

  public long getLength() {
    return length;
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public int compareTo(Object obj) {
    // Throws ClassCastException if obj is not a TimeSegment.
    TimeSegment other = (TimeSegment) obj;
    return Long.compare(offset, other.offset);
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TimeSegment)) {
      return false;
    }
    TimeSegment other = (TimeSegment) o;
    return offset == other.offset && length == other.length && timestamp == other.timestamp;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal segments share a hash code.
    return Objects.hash(offset, length, timestamp);
  }
}
