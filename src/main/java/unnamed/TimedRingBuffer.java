package unnamed;

import java.util.Arrays;
import androidx.annotation.Nullable;

/** Ring buffer to hold timestamped values of type {@code V}. */
public final class TimedRingBuffer<V> {
  public static final int DEFAULT_CAPACITY = 10;

  public long[] times;
  public V[] values; // value slot may be null
  public int size; // size <= values.length
  public int head; // elements occupy circular buffer starting from head

  /** Creates a ring buffer with a default capacity. */
  public TimedRingBuffer() {
    this(DEFAULT_CAPACITY);
  }

  /**
   * Creates a ring buffer with the specified capacity.
   *
   * @param capacity the capacity.
   */
  public TimedRingBuffer(final int capacity) {
    this.times = new long[capacity];
    this.values = newArray(capacity);
  }

  /**
   * Adds a new value for the given {@code timestampUs}, first clearing all values if the
   * timestamp is not later than the newest one.
   *
   * @param timestampUs The timestamp to associate with the value, in microseconds.
   * @param value The value to add.
   */
  public synchronized void put(final long timestampUs, final V value) {
    clearFrom(timestampUs);
    grow();
    append(timestampUs, value);
  }

  /** Stores the value behind the current elements without checking capacity. */
  public final void append(final long timestampUs, final V value) {
    final int nextIndex = (this.head + this.size) % this.values.length;
    this.times[nextIndex] = timestampUs;
    this.values[nextIndex] = value;
    this.size++;
  }

  /**
   * Removes all values. After calling this method, {@link #getSize()} will return 0.
   */
  public synchronized void clear() {
    this.head = 0;
    this.size = 0;
    Arrays.fill(this.values, null);
  }

  /**
   * Returns and removes the value whose timestamp is closest to {@code timestampUs}, or
   * {@code null} if the buffer is empty. All earlier values are discarded.
   *
   * @param timestampUs The timestamp, in microseconds.
   * @return The value.
   */
  @Nullable
  public synchronized V peekAtOrBefore(final long timestampUs) {
    return peek(timestampUs, false);
  }

  /**
   * Returns and removes the value associated with the greatest tag at or before {@code
   * timestampUs}, or {@code null} if no such value exists. All earlier values are discarded.
   *
   * @param timestampUs The timestamp, in microseconds.
   * @return The value.
   */
  @Nullable
  public synchronized V removeAtOrBefore(final long timestampUs) {
    return peek(timestampUs, true);
  }

  /** Returns the current number of elements. */
  public synchronized int getSize() {
    return this.size;
  }

  /**
   * Creates and returns a new array of the given capacity as an array of {@code V}.
   *
   * @param capacity The capacity.
   * @return The array.
   */
  @SuppressWarnings("unchecked")
  public static <V> V[] newArray(final int capacity) {
    // Suppressed rawtype, unchecked. Object[] will always be compatible with V[].
    return (V[]) new Object[capacity];
  }

  /**
   * Clears all values if {@code timestampUs} is not later than the newest one.
   *
   * @param timestampUs The timestamp, in microseconds.
   */
  public final void clearFrom(final long timestampUs) {
    if (this.size > 0) {
      int lastIndex = (this.head + this.size - 1) % this.values.length;
      if (timestampUs <= this.times[lastIndex]) {
        clear();
      }
    }
  }

  /** Grows the ring buffer if necessary. */
  public final void grow() {
    if (this.size < this.values.length) {
      return;
    }
    int capacity = this.values.length * 2;
    long[] newTimes = new long[capacity];
    V[] newValues = newArray(capacity);
    int length = this.values.length - this.head;
    System.arraycopy(this.times, this.head, newTimes, 0, length);
    System.arraycopy(this.values, this.head, newValues, 0, length);
    if (this.head > 0) {
      System.arraycopy(this.times, 0, newTimes, length, this.head);
      System.arraycopy(this.values, 0, newValues, length, this.head);
    }
    this.times = newTimes;
    this.values = newValues;
    this.head = 0;
  }

  @Nullable
  public final V peek(final long timestampUs, final boolean remove) {
      V value = null;
      long closestTimeDiffUs = Long.MAX_VALUE;
      while (this.size > 0) {
          final long timeDiffUs = timestampUs - this.times[this.head];
          if (timeDiffUs < 0 && (remove || -timeDiffUs >= closestTimeDiffUs)) {
              break;
          }
          closestTimeDiffUs = timeDiffUs;
          value = this.values[this.head];
          this.values[this.head] = null;
          this.head = (this.head + 1) % this.values.length;
          this.size--;
      }
      return value;
  }

}
