/*
 * A growable list of primitive doubles, stored as an array plus a count of used slots. Values are
 * boxed at the List interface, and the base class mutability flag is checked before each change.
 * Capacity grows to one and a half times plus one, with a minimum of 10. Removals shift elements
 * left and never shrink the array. Equality and hashing compare bit patterns, while indexOf and
 * contains use ==.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends MutabilityAwareList implements RandomAccess, DoubleList, PrimitiveCollection {
    /**
     * A zero-length array shared by empty lists, so no storage is allocated until the first
     * element is added.
     */
    public static final double[] EMPTY_ARRAY = new double[0];
    /**
     * A shared immutable empty instance; mutators called on it fail the mutability check.
     */
    public static final DoubleArrayList EMPTY_LIST;
    public double[] array;
    /**
     * The number of slots in use; slots at or past size are not part of the list, even though the
     * array may be longer.
     */
    public int size;

    static {
        DoubleArrayList doubleArrayList = new DoubleArrayList(EMPTY_ARRAY, 0, false);
        EMPTY_LIST = doubleArrayList;
    }

    public DoubleArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    public DoubleArrayList(double[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    public static DoubleArrayList emptyList() {
        return EMPTY_LIST;
    }

    public static int newCapacity(int i) {
        // Example: 10 gives 16 and 16 gives 25; 0 gives 1, which the max raises to 10.
        return Math.max(((i * 3) / 2) + 1, 10);
    }

    public final double getDouble(int i) {
        ensureIndex(i);
        return this.array[i];
    }

    @Override
    public final DoubleList mutableCopyWithCapacity(int capacity) {
        // The copy must hold every current element; a capacity of 0 is allowed only when the list
        // is empty, and then uses the shared empty array.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        double[] dArr = EMPTY_ARRAY;
        if (capacity != 0) {
            double[] dArr2 = this.array;
            dArr = Arrays.copyOf(dArr2, capacity);
        }
        // The copy is mutable even if this list is not, and Arrays.copyOf fills slots past size
        // with zeros.
        return new DoubleArrayList(dArr, this.size, true);
    }

    public final void appendDouble(double d) {
        ensureMutable();
        int i = this.size;
        double[] dArr = this.array;
        // When the array is full it grows to newCapacity of the old length before the write, so an
        // empty backing array becomes 10 slots.
        if (i == dArr.length) {
            double[] dArr2 = new double[newCapacity(dArr.length)];
            System.arraycopy(this.array, 0, dArr2, 0, this.size);
            this.array = dArr2;
        }
        double[] dArr3 = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        dArr3[i2] = d;
    }

    public final void ensureIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    public final String outOfBoundsMessage(int i) {
        int i2 = this.size;
        int length = String.valueOf(i).length();
        int length2 = String.valueOf(i2).length();
        // The 13 covers the fixed text "Index:" and ", Size:"; example output is "Index:5,
        // Size:3".
        StringBuilder sb = new StringBuilder(length + 13 + length2);
        sb.append("Index:");
        sb.append(i);
        sb.append(", Size:");
        sb.append(i2);
        return sb.toString();
    }

    @Override
    public final Element2 mutableCopy(int i) {
        return mutableCopyWithCapacity(i);
    }

    public final void ensureCapacity(int i) {
        double[] dArr = this.array;
        int length = dArr.length;
        if (i <= length) {
            return;
        }
        // Applies newCapacity repeatedly until it reaches i; for example, length 10 with i 40 goes
        // 16, 25, 38, 58.
        if (length != 0) {
            int newCapacity = newCapacity(length);
            while (newCapacity < i) {
                newCapacity = newCapacity(newCapacity);
            }
            double[] dArr2 = this.array;
            this.array = Arrays.copyOf(dArr2, newCapacity);
            return;
        }
        // An empty backing array is replaced directly with max(i, 10) slots.
        this.array = new double[Math.max(i, 10)];
    }

    @Override
    public final void add(int i, Object obj) {
        // Unboxing runs before the mutability check, so a null or non-Double argument throws
        // first.
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        // The index may equal size, which appends at the end.
        if (i >= 0 && i <= this.size) {
            int i2 = this.size;
            double[] dArr = this.array;
            if (i2 < dArr.length) {
                int i3 = i + 1;
                // With room left, the tail from i moves one slot right and the new value fills the
                // gap.
                System.arraycopy(dArr, i, dArr, i3, i2 - i);
                this.array[i] = doubleValue;
            } else {
                // When full, the elements are copied into a larger array on either side of the gap
                // at i in a single pass.
                double[] dArr2 = new double[newCapacity(dArr.length)];
                System.arraycopy(this.array, 0, dArr2, 0, i);
                System.arraycopy(this.array, i, dArr2, i + 1, this.size - i);
                this.array = dArr2;
                this.array[i] = doubleValue;
            }
            this.size++;
            this.modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        byte[] bArr = ByteArrays2.EMPTY_BYTES;
        collection.getClass();
        // Only another DoubleArrayList takes the bulk array copy; other collections go through the
        // base class addAll.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) collection;
        int length2 = doubleArrayList.size;
        if (length2 == 0) {
            return false;
        }
        // This is the room left before size would overflow an int; asking for more throws
        // OutOfMemoryError instead of wrapping around.
        int i = Integer.MAX_VALUE - this.size;
        double[] dArr = this.array;
        if (i < length2) {
            throw new OutOfMemoryError();
        }
        int i2 = this.size;
        int i3 = i2 + length2;
        if (i3 > dArr.length) {
            // Grows to exactly the needed length, not by newCapacity.
            this.array = Arrays.copyOf(this.array, i3);
        }
        System.arraycopy(doubleArrayList.array, 0, this.array, this.size, doubleArrayList.size);
        this.size = i3;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean add(Object obj) {
        appendDouble(((Double) obj).doubleValue());
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList doubleArrayList = (DoubleArrayList) obj;
        if (this.size != doubleArrayList.size) {
            return false;
        }
        double[] dArr = doubleArrayList.array;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal NaN and makes 0.0 differ from -0.0, unlike
            // indexOf.
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(dArr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        ensureIndex(i);
        return Double.valueOf(this.array[i]);
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            long doubleToLongBits = Double.doubleToLongBits(this.array[i2]);
            byte[] bArr = ByteArrays2.EMPTY_BYTES;
            // Each element is folded the way Double.hashCode does it and combined with 31 in the
            // List style, so an empty list hashes to 1.
            i = (i * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // Null and non-Double arguments are never found.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            // With ==, NaN is never found and -0.0 matches 0.0.
            if (this.array[i2] == doubleValue) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        ensureIndex(i);
        double[] dArr = this.array;
        double d = dArr[i];
        int i3 = this.size;
        // Removing the last element needs no shift.
        if (i < i3 - 1) {
            System.arraycopy(dArr, i + 1, dArr, i, (i3 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int i, int i2) {
        ensureMutable();
        // Only the order of the bounds is checked here; arraycopy throws if they fall outside the
        // array.
        if (i2 < i) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] dArr = this.array;
        System.arraycopy(dArr, i2, dArr, i, this.size - i2);
        // Example: with size 5, removing 1 to 3 moves elements 3 and 4 into slots 1 and 2 and
        // leaves size 3.
        this.size -= i2 - i;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // The value is replaced in place, modCount stays the same, and the old value is returned.
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        ensureIndex(i);
        double[] dArr = this.array;
        double d = dArr[i];
        dArr[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
