/*
 * Growable list of primitive longs backed by an array that doubles when full. Reads are checked
 * against the logical size rather than the array length.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
   public long[] array;
   public int size;
   public static final int DEFAULT_CAPACITY = 32;

   public LongArrayList() {
      this(32);
   }

   public void add(long value) {
      // Doubling keeps growth amortized: the 33rd add to a default list copies 32 slots into a
      // 64-slot array.
      if (this.size == this.array.length) {
         this.array = Arrays.copyOf(this.array, this.size * 2);
      }

      this.array[this.size++] = value;
   }

   public long get(int index) {
      if (index >= 0 && index < this.size) {
         return this.array[index];
      } else {
         throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
      }
   }

   public int size() {
      return this.size;
   }

   public long[] toArray() {
      // Returns a copy trimmed to the logical size, so spare capacity is never exposed.
      return Arrays.copyOf(this.array, this.size);
   }

   public LongArrayList(int capacity) {
      this.array = new long[capacity];
   }
}
