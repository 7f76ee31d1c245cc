/*
 * Stores floats in a growable primitive array and exposes them through the boxed List<Float>
 * interface. The public array and size fields hold all the state: only the first size slots are
 * live, and array.length is the capacity. Each mutator calls ensureMutable first, then
 * bounds-checks and shifts or regrows the array. addAll and equals read another FloatArrayList's
 * array directly instead of boxing element by element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractMutableList<Float> implements RandomAccess, RandomAccessList2<Float> {
    /**
     * A list that starts on this zero-length array has capacity 0, so its first add grows it
     * straight to 10 slots.
     */
    public static final float[] EMPTY_FLOATS = new float[0];
    public float[] array;
    public int size;

    static {
        new FloatArrayList(EMPTY_FLOATS, 0, false);
    }

    public FloatArrayList() {
        this(EMPTY_FLOATS, 0, true);
    }

    private String outOfBoundsMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    // Grows by half plus one, but never below 10.
    private static int newCapacity(int currentSize) {
        // For example, a capacity of 10 gives 16, 16 gives 25, and 0 or 4 give 10.
        return Math.max((currentSize * 3) / 2 + 1, 10);
    }

    public float getFloat(int index) {
        checkIndex(index);
        return this.array[index];
    }

    /**
     * Returns a new list whose array has exactly minimumCapacity slots and the same size. Asking
     * for fewer slots than size throws, so a request of 0 can only come from an empty list, and
     * that list reuses EMPTY_FLOATS.
     */
    @Override // unnamed.RandomAccessList2
    public RandomAccessList2<Float> withCapacity(int minimumCapacity) {
        if (minimumCapacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(minimumCapacity == 0 ? EMPTY_FLOATS : Arrays.copyOf(this.array, minimumCapacity), this.size, true);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int index, Float element) {
        // Unboxing runs before the mutability check, so a null element throws NullPointerException
        // even on a list that would reject the change anyway.
        float unboxedElement = element.floatValue();
        ensureMutable();
        int currentSize = this.size;
        if (index < 0 || index > currentSize) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // Holds index + 1, the slot where the shifted tail starts, not a capacity.
        int newCapacity = index + 1;
        float[] elements = this.array;
        int capacity = elements.length;
        // With spare room the tail moves up one slot in place. Otherwise a larger array is filled
        // by two copies that leave the slot at index open. For example, size 3 in capacity 3 with
        // an add at index 1 gives a 10-slot array, with old element 0 at slot 0 and old elements 1
        // and 2 at slots 2 and 3.
        if (currentSize < capacity) {
            System.arraycopy(elements, index, elements, newCapacity, currentSize - index);
        } else {
            float[] newArr = new float[newCapacity(capacity)];
            System.arraycopy(this.array, 0, newArr, 0, index);
            System.arraycopy(this.array, index, newArr, newCapacity, this.size - index);
            this.array = newArr;
        }
        this.array[index] = unboxedElement;
        this.size++;
        this.modCount++;
    }

    @Override // unnamed.AbstractMutableList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean addAll(Collection<? extends Float> collection) {
        ensureMutable();
        Objects.requireNonNull(collection);
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList list = (FloatArrayList) collection;
        int otherSize = list.size;
        if (otherSize == 0) {
            return false;
        }
        int i = this.size;
        // Checks that the combined size fits in an int before any copying. The test is written as
        // a subtraction so the check itself cannot overflow.
        if (Integer.MAX_VALUE - i < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = i + otherSize;
        float[] elements = this.array;
        // Grows to exactly the length needed, without the half-plus-one headroom that add uses.
        if (newSize > elements.length) {
            this.array = Arrays.copyOf(elements, newSize);
        }
        System.arraycopy(list.array, 0, this.array, this.size, list.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override // unnamed.AbstractMutableList, java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override // unnamed.AbstractMutableList, java.util.AbstractList, java.util.List
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList other = (FloatArrayList) o;
        if (this.size != other.size) {
            return false;
        }
        float[] arr = other.array;
        for (int i = 0; i < this.size; i++) {
            // Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0, which keeps
            // equals consistent with hashCode.
            if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.AbstractList, java.util.List
    public Float get(int index) {
        return Float.valueOf(getFloat(index));
    }

    @Override // unnamed.AbstractMutableList, java.util.AbstractList, java.util.List
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            // Uses the same multiply-by-31 fold as List.hashCode. Float.hashCode is also
            // floatToIntBits, so the result matches what a boxed list holding the same values
            // would give.
            result = (result * 31) + Float.floatToIntBits(this.array[i]);
        }
        return result;
    }

    @Override // java.util.AbstractList, java.util.List
    public int indexOf(Object element) {
        if (!(element instanceof Float)) {
            return -1;
        }
        float unboxedElement = ((Float) element).floatValue();
        int n = this.size;
        for (int i = 0; i < n; i++) {
            // Compares with ==, unlike equals: NaN is never found, and 0.0 matches -0.0. Arguments
            // that are not a Float, including null, return -1.
            if (this.array[i] == unboxedElement) {
                return i;
            }
        }
        return -1;
    }

    @Override // unnamed.AbstractMutableList, java.util.AbstractList, java.util.List
    public Float remove(int index) {
        ensureMutable();
        checkIndex(index);
        float value = this.array[index];
        int i = this.size;
        // The shift is skipped when the last element is removed, since nothing follows it.
        if (index < i - 1) {
            System.arraycopy(this.array, index + 1, this.array, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return Float.valueOf(value);
    }

    @Override // unnamed.AbstractMutableList, java.util.AbstractList
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // An empty range, where fromIndex equals toIndex, copies the tail onto itself and leaves
        // size unchanged. For example, size 6 with range [1,3) moves slots 3 to 5 down to slots 1
        // to 3, and size becomes 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] elements = this.array;
        System.arraycopy(elements, toIndex, elements, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override // java.util.AbstractList, java.util.List
    public Float set(int index, Float element) {
        float unboxedElement = element.floatValue();
        ensureMutable();
        checkIndex(index);
        float previousValue = this.array[index];
        this.array[index] = unboxedElement;
        return Float.valueOf(previousValue);
    }

    @Override // unnamed.AbstractMutableList, java.util.AbstractCollection, java.util.AbstractList, java.util.List
    public int size() {
        return this.size;
    }

    /**
     * Uses the given array itself as storage, not a copy, so later writes through either reference
     * are seen by both. size counts the live leading slots and must not exceed array.length.
     */
    public FloatArrayList(float[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    @Override // unnamed.AbstractMutableList, java.util.AbstractCollection, java.util.AbstractList, java.util.Collection, java.util.List
    public boolean add(Float element) {
        float unboxedElement = element.floatValue();
        ensureMutable();
        int i = this.size;
        int capacity = this.array.length;
        // Grows only when the array is full; for example, a full 16-slot array becomes 25 slots
        // before the write.
        if (i == capacity) {
            float[] newArr = new float[newCapacity(capacity)];
            System.arraycopy(this.array, 0, newArr, 0, this.size);
            this.array = newArr;
        }
        this.array[this.size++] = unboxedElement;
        return true;
    }
}
