/*
 * Fixed-capacity circular list backed by an array. The elements fill size slots starting at head
 * and wrap past the end, so logical index i lives at (head + i) % capacity. append writes after
 * the last element, and removeFirstN moves head forward and clears the freed slots. expandCopy
 * returns a new, larger buffer whose contents start at slot zero. get, the iterator and toArray
 * all follow the same wrapping.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.RandomAccess;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nSlidingWindow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SlidingWindow.kt\nkotlin/collections/RingBuffer\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,206:1\n204#1:208\n204#1:209\n204#1:210\n1#2:207\n*S KotlinDebug\n*F\n+ 1 SlidingWindow.kt\nkotlin/collections/RingBuffer\n*L\n106#1:208\n175#1:209\n188#1:210\n*E\n")
public final class RingBuffer<T> extends BaseList<T> implements RandomAccess {
   /**
    * Slot of the first element; it starts at 0 and only removeFirstN changes it.
    */
   public int head;
   @NotNull
   public final Object[] elements;
   /**
    * Equals elements.length, fixed at construction.
    */
   public final int capacity;
   public int size;

   public static final int getCapacity(RingBuffer ringBuffer) {
      return ringBuffer.capacity;
   }

   public static final Object[] getElements(RingBuffer ringBuffer) {
      return ringBuffer.elements;
   }

   public static final int getHead(RingBuffer ringBuffer) {
      return ringBuffer.head;
   }

   @Override
   public int getSize() {
      return this.size;
   }

   public final void append(T element) {
      if (this.isFull()) {
         throw new IllegalStateException("ring buffer is full");
      } else {
         // The next free slot lies size positions after head, wrapped; for example, capacity 4,
         // head 3 and size 2 write to slot 1.
         this.elements[(this.head + this.size()) % getCapacity(this)] = element;
         this.size = this.size() + 1;
      }
   }

   public final int wrapIndex(int i, int offset) {
      // For example, with capacity 5, wrapIndex(3, 4) gives (3 + 4) % 5 = 2.
      return (i + offset) % getCapacity(this);
   }

   @NotNull
   public final RingBuffer<T> expandCopy(int maxCapacity) {
      int current = this.capacity;
      // Grows by half plus one, so capacity 4 becomes 4 + 2 + 1 = 7, and LayoutBase.atMost then
      // limits that against maxCapacity.
      int grown = current + (current >> 1) + 1;
      int newCapacity = LayoutBase.atMost(grown, maxCapacity);
      Object[] copy;
      // With head at 0 the elements are already in order, so a plain copy works; otherwise toArray
      // unwraps them into the new array from slot zero.
      if (this.head == 0) {
         copy = Arrays.copyOf(this.elements, newCapacity);
         Checks.checkExpression(copy, "copyOf(...)");
      } else {
         copy = this.toArray(new Object[newCapacity]);
      }

      return new RingBuffer<>(copy, this.size());
   }

   public final void removeFirstN(int n) {
      String message;
      if (n < 0) {
         message = "n shouldn't be negative but it is " + n;
         throw new IllegalArgumentException(message.toString());
      } else if (n > this.size()) {
         message = "n shouldn't be greater than the buffer size: n = " + n + ", size = " + this.size();
         throw new IllegalArgumentException(message.toString());
      } else {
         if (n > 0) {
            int start = this.head;
            int newHead = (start + n) % getCapacity(this);
            // A removed run that wraps is cleared in two parts, from head to the array end and
            // from 0 to the new head. For example, capacity 5, head 3 and n 3 give a new head of
            // 1, which clears slots 3, 4 and 0. Freed slots are set to null, so the array drops
            // its references to removed elements.
            if (start > newHead) {
               ArrayUtils.fill(this.elements, null, start, this.capacity);
               ArrayUtils.fill(this.elements, null, 0, newHead);
            } else {
               ArrayUtils.fill(this.elements, null, start, newHead);
            }

            this.head = newHead;
            this.size = this.size() - n;
         }

      }
   }

   public final boolean isFull() {
      return this.size() == this.capacity;
   }

   @Override
   public T get(int index) {
      BaseList.Companion.checkElementIndex(index, this.size());
      return (T) this.elements[(this.head + index) % getCapacity(this)];
   }

   @Override
   @NotNull
   public Iterator<T> iterator() {
      return new AbstractIteratorImpl<T>() {
         // The iterator captures size and head when it is created, then steps through the slots
         // with wraparound until remaining reaches zero.
         public int remaining = RingBuffer.this.size();
         public int index = RingBuffer.getHead(RingBuffer.this);

         @Override
         public void computeNext() {
            if (this.remaining == 0) {
               this.done();
            } else {
               this.setNext((T) RingBuffer.getElements(RingBuffer.this)[this.index]);
               this.index = (this.index + 1) % RingBuffer.getCapacity(RingBuffer.this);
               --this.remaining;
            }
         }
      };
   }

   @Override
   @NotNull
   public Object[] toArray() {
      return this.toArray(new Object[this.size()]);
   }

   @Override
   @NotNull
   public <T> T[] toArray(@NotNull T[] array) {
      Checks.checkParameter(array, "array");
      T[] result = array;
      if (array.length < this.size()) {
         result = Arrays.copyOf(array, this.size());
         Checks.checkExpression(result, "copyOf(...)");
      }

      int i = 0;
      int size = this.size();
      int capacity = this.capacity;

      // The first loop copies from head to the array end, and the second continues from slot 0 for
      // the wrapped part. For example, capacity 4, head 3 and size 2 read slot 3 and then slot 0.
      for (int j = this.head; i < size && j < capacity; ++j) {
         result[i] = (T) this.elements[j];
         ++i;
      }

      for (int wrapped = 0; i < size; ++wrapped) {
         result[i] = (T) this.elements[wrapped];
         ++i;
      }

      return Lists.finishToArray(size, result);
   }

   public RingBuffer(@NotNull Object[] buffer, int size) {
      super();
      Checks.checkParameter(buffer, "buffer");
      this.elements = buffer;
      String message;

      // Size must lie between 0 and the array length. Head starts at 0, so the first size slots
      // are the contents, and the array is used directly as storage.
      if (size < 0) {
         message = "ring buffer filled size should not be negative but it is " + size;
         throw new IllegalArgumentException(message.toString());
      } else if (size > this.elements.length) {
         message = "ring buffer filled size: " + size + " cannot be larger than the buffer size: " + this.elements.length;
         throw new IllegalArgumentException(message.toString());
      } else {
         this.capacity = this.elements.length;
         this.size = size;
      }
   }

   public RingBuffer(int capacity) {
      this(new Object[capacity], 0);
   }
}
