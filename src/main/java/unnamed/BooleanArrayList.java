/*
 * A growable list of primitive booleans kept in values, where only the first size slots are live
 * and the rest are spare capacity. Boxed List calls such as get, add and set convert to and from
 * Boolean and share one bounds check and one growth rule with the primitive methods. Every method
 * that changes the list calls ensureMutable from the superclass first, so the shared EMPTY_LIST,
 * built with mutable false, also goes through that check. withLevel and atLevel hand back a
 * mutable copy with a larger backing array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class BooleanArrayList extends MutabilityAwareList implements RandomAccess, LevelSpec, BooleanListApi {
   public static final boolean[] EMPTY_ARRAY = new boolean[0];
   /**
    * Shared instance over the zero-length EMPTY_ARRAY, built with mutable false.
    */
   public static final BooleanArrayList EMPTY_LIST = new BooleanArrayList(EMPTY_ARRAY, 0, false);
   /**
    * Backing array; slots from size up to values.length are spare and may still hold old entries
    * after removals.
    */
   public boolean[] values;
   public int size;

   /**
    * Starts mutable and empty on the shared zero-length array, so the first addBoolean grows it to
    * newCapacity(0) = 10 slots and never writes into EMPTY_ARRAY.
    */
   public BooleanArrayList() {
      this(EMPTY_ARRAY, 0, true);
   }

   public static BooleanArrayList emptyList() {
      return EMPTY_LIST;
   }

   public final boolean getBoolean(int index) {
      this.ensureIndexInRange(index);
      return this.values[index];
   }

   /**
    * Grows by half plus one, with a floor of 10: 0 gives 10, 10 gives 16 and 16 gives 25.
    */
   public static int newCapacity(int currentCapacity) {
      return Math.max(currentCapacity * 3 / 2 + 1, 10);
   }

   private void ensureIndexInRange(int index) {
      if (index < 0 || index >= this.size) {
         throw new IndexOutOfBoundsException(this.makeOutOfBoundsMessage(index));
      }
   }

   /**
    * The builder capacity is the two number lengths plus 13, the length of the fixed texts
    * "Index:" and ", Size:". For example, index 5 with size 3 gives "Index:5, Size:3".
    */
   public final String makeOutOfBoundsMessage(int index) {
      int currentSize = this.size;
      String indexText = String.valueOf(index);
      int indexLength = indexText.length();
      String sizeText = String.valueOf(currentSize);
      return (new StringBuilder(indexLength + 13 + sizeText.length())).append("Index:").append(index).append(", Size:").append(currentSize).toString();
   }

   @Override
   public final void add(int index, Object element) {
      // Unboxing runs before the mutability check, so a null element throws NullPointerException
      // and a non-Boolean throws ClassCastException.
      boolean booleanElement = (Boolean) element;
      ensureMutable();

      // index may equal size, which appends at the end.
      if (index >= 0 && index <= this.size) {
         // With spare room the tail moves right by one in place; System.arraycopy handles the
         // overlapping ranges.
         if (this.size < this.values.length) {
            System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
         } else {
            // When the array is full, the head and the shifted tail are copied into a larger
            // array, which leaves the gap at index. For length 10, size 10 and index 3, the new
            // array has 16 slots, slots 0-2 are copied as they are and 3-9 move to 4-10.
            boolean[] newArray = new boolean[newCapacity(this.values.length)];
            System.arraycopy(this.values, 0, newArray, 0, index);
            System.arraycopy(this.values, index, newArray, index + 1, this.size - index);
            this.values = newArray;
         }

         this.values[index] = booleanElement;
         ++this.size;
         ++this.modCount;
      } else {
         throw new IndexOutOfBoundsException(this.makeOutOfBoundsMessage(index));
      }
   }

   @Override
   public final boolean add(Object obj) {
      addBoolean((boolean) obj);
      return true;
   }

   public final void addBoolean(boolean element) {
      ensureMutable();
      if (this.size == this.values.length) {
         boolean[] newArray = new boolean[newCapacity(this.values.length)];
         System.arraycopy(this.values, 0, newArray, 0, this.size);
         this.values = newArray;
      }

      this.values[this.size++] = element;
   }

   @Override
   public final boolean addAll(Collection values) {
      ensureMutable();
      Objects.requireNonNull(values);
      // Any other collection is passed to the superclass addAll.
      if (!(values instanceof BooleanArrayList)) {
         return super.addAll(values);
      } else {
         BooleanArrayList otherList = (BooleanArrayList) values;
         int otherSize = otherList.size;
         if (otherSize == 0) {
            return false;
         } else {
            // Rejects a combined size beyond Integer.MAX_VALUE, so size + otherSize cannot wrap
            // negative.
            if (Integer.MAX_VALUE - this.size < otherSize) {
               throw new OutOfMemoryError();
            }

            int requiredCapacity = this.size + otherSize;
            // Grows to exactly the required size rather than through newCapacity, so the next
            // single add grows the array again.
            if (requiredCapacity > this.values.length) {
               this.values = Arrays.copyOf(this.values, requiredCapacity);
            }

            System.arraycopy(otherList.values, 0, this.values, this.size, otherList.size);
            this.size = requiredCapacity;
            ++this.modCount;
            return true;
         }
      }
   }

   @Override
   public final LevelSpec withLevel(int newSize) {
      // The new capacity must hold every live element. newSize 0 can only pass this check when
      // size is 0, and then EMPTY_ARRAY is reused.
      if (newSize < this.size) {
         throw new IllegalArgumentException();
      } else {
         boolean[] newValues = newSize == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.values, newSize);
         // The copy keeps this size and is always mutable, so calling this on EMPTY_LIST yields a
         // writable list.
         return new BooleanArrayList(newValues, this.size, true);
      }
   }

   @Override
   public final boolean contains(Object value) {
      return this.indexOf(value) != -1;
   }

   @Override
   public final boolean equals(Object obj) {
      // Two BooleanArrayLists compare only their live prefixes, so different capacities or old
      // spare slots don't affect equality. Other objects are left to the superclass equals.
      if (this != obj) {
         if (!(obj instanceof BooleanArrayList)) {
            return super.equals(obj);
         } else {
            BooleanArrayList other = (BooleanArrayList) obj;
            if (this.size != other.size) {
               return false;
            } else {
               boolean[] otherValues = other.values;

               for (int i = 0; i < this.size; ++i) {
                  if (this.values[i] != otherValues[i]) {
                     return false;
                  }
               }

               return true;
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final Object get(int index) {
      return this.getBoolean(index);
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier fold of List.hashCode over the live elements only, with each
      // element hashed through ByteArrays2.hashBoolean.
      int result = 1;

      for (int i = 0; i < this.size; ++i) {
         result = 31 * result + ByteArrays2.hashBoolean(this.values[i]);
      }

      return result;
   }

   @Override
   public final int indexOf(Object value) {
      int foundIndex;
      // null and non-Boolean values give -1, so contains returns false for them instead of
      // throwing.
      if (!(value instanceof Boolean)) {
         foundIndex = -1;
      } else {
         boolean target = (Boolean) value;

         for (int i = 0; i < this.size; ++i) {
            if (this.values[i] == target) {
               return i;
            }
         }

         foundIndex = -1;
      }

      return foundIndex;
   }

   @Override
   public final Object remove(int index) {
      ensureMutable();
      ensureIndexInRange(index);
      boolean oldValue = values[index];

      // Removing the last element needs no shift, and the freed slot beyond the new size is left
      // as it is.
      if (index < size - 1) {
         System.arraycopy(values, index + 1, values, index, size - index - 1);
      }

      size--;
      ++modCount;

      return oldValue;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      ensureMutable();

      // Reversed indices throw before anything moves. Otherwise the tail from toIndex moves down
      // to fromIndex and size drops by the span: size 8 with range 2 to 5 leaves size 5.
      if (toIndex < fromIndex) {
         throw new IndexOutOfBoundsException("toIndex < fromIndex");
      } else {
         System.arraycopy(this.values, toIndex, this.values, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      }
   }

   @Override
   public final Object set(int index, Object element) {
      // As in add, unboxing comes before the mutability and bounds checks. The size and modCount
      // don't change.
      boolean newValue = (Boolean) element;
      ensureMutable();
      ensureIndexInRange(index);

      boolean oldValue = this.values[index];
      this.values[index] = newValue;

      return oldValue;
   }

   @Override
   public final int size() {
      return size;
   }

   /**
    * Same as withLevel, returned as Element2.
    */
   @Override
   public final Element2 atLevel(int newSize) {
      return this.withLevel(newSize);
   }

   /**
    * Keeps the given array itself rather than a copy; size must not exceed values.length.
    */
   public BooleanArrayList(boolean[] values, int size, boolean mutable) {
      super(mutable);
      this.values = values;
      this.size = size;
   }
}
