/*
 * Growable list of primitive longs kept in an array with a separate count; slots past count are
 * spare capacity.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList2 {
   public int count;
   public long[] data;

   public LongArrayList2() {
      this(32);
   }

   public LongArrayList2(int capacity) {
      this.data = new long[capacity];
   }

   // The argument is ignored; a zero is always appended.
   public final void appendZero(long value) {
      if (this.count == this.data.length) {
         // Doubles the capacity when the array is full, e.g. 32 becomes 64.
         this.data = Arrays.copyOf(this.data, this.count + this.count);
      }

      this.data[this.count++] = 0L;
   }

   public final void addAll(long[] values) {
      int newCount = this.count + values.length;
      if (newCount > this.data.length) {
         // Grows to the larger of double the capacity and the exact need: capacity 32, count 30,
         // adding 40 gives max(64, 70) = 70.
         this.data = Arrays.copyOf(this.data, Math.max(this.data.length + this.data.length, newCount));
      }

      System.arraycopy(values, 0, this.data, this.count, values.length);
      this.count = newCount;
   }

   public final long get(int index) {
      // Checks against count, not the array length.
      if (index < 0 || index >= this.count) {
         throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.count);
      } else {
         return this.data[index];
      }
   }

   public final int size() {
      return this.count;
   }
}
