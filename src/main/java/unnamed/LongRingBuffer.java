/*
 * Ring buffer storage of longs reached through Unsafe by byte offset, with each slot first set to
 * its own index.
 */
package unnamed;

@UsesUnsafe
public abstract class LongRingBuffer<E> extends RingBuffer<E> {
   public final long[] buffer;
   public static final int SHIFT;
   public static final long BASE_OFFSET;

   static {
      if ((long)8 != (long)UnsafeAccess.UNSAFE.arrayIndexScale(long[].class)) {
         throw new IllegalStateException("Unexpected long[] element size".toString());
      } else {
         int refShift = RingBuffer.REF_SHIFT;
         SHIFT = 3 + refShift;
         // Slot i lies 1 << REF_SHIFT longs after slot i - 1 and the base skips 32 longs; the
         // array allocates 64 longs beyond the spaced slots.
         BASE_OFFSET = (long)UnsafeAccess.UNSAFE.arrayBaseOffset(long[].class) + ((long)32 << SHIFT - refShift);
      }
   }

   public LongRingBuffer(int capacity) {
      super(capacity);
      int bufferCapacity = (int)(super.mask + (long)1);
      this.buffer = new long[(bufferCapacity << RingBuffer.REF_SHIFT) + 64];

      for(long i = (long)0; i < (long)bufferCapacity; ++i) {
         this.storeOrdered(this.buffer, this.indexFor(i), i);
      }

   }

   public final long indexFor(long index) {
      // Returns a byte offset, not a slot number. Example: with mask 7, index 13 maps to the same
      // slot as index 5.
      return BASE_OFFSET + ((index & super.mask) << SHIFT);
   }

   public final long loadVolatile(long[] array, long index) {
      return UnsafeAccess.UNSAFE.getLongVolatile(array, index);
   }

   public final void storeOrdered(long[] array, long index, long value) {
      UnsafeAccess.UNSAFE.putOrderedLong(array, index, value);
   }
}
