/*
 * Array-backed list of objects that ToggleableList can make immutable. Each mutator calls
 * ensureMutable first, then changes elements and size and increments modCount. Only the first size
 * slots of elements hold list contents. The array grows through newCapacity when it is full, and
 * withCapacity returns a mutable copy with the capacity requested.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends ToggleableList
        implements RandomAccess {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public Object[] elements;
    public int size;

    /**
     * This instance is created with isMutable false, so ensureMutable guards every mutator, and
     * getEmptyList returns this one instance.
     */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(EMPTY_ARRAY, 0, false);

    public static ObjectArrayList getEmptyList() {
        return EMPTY_LIST;
    }

    public ObjectArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    private final String indexMessage(int index) {
        return "Index:" + index + ", Size:" + this.size;
    }

    private final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
    }

    @Override
    public final RandomAccessList2 withCapacity(int capacity) {
        // A capacity below size would drop elements, so it is rejected. Zero passes only when size
        // is zero, and then EMPTY_ARRAY is reused instead of allocating a new array.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new ObjectArrayList(capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity), this.size, true);
    }

    @Override
    public final void add(int index, Object element) {
        ensureMutable();
        // An index equal to size is allowed and appends. A negative index, or any index past size,
        // throws.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(indexMessage(index));
        }
        int size = this.size;
        Object[] objArr = this.elements;
        // If there is room, the elements from index onward shift right one slot in place. If the
        // array is full, a larger array is filled with two copies that leave a gap at index, so
        // each element moves only once.
        if (size < objArr.length) {
            System.arraycopy(objArr, index, objArr, index + 1, size - index);
        } else {
            Object[] objArr2 = new Object[newCapacity(objArr.length)];
            System.arraycopy(this.elements, 0, objArr2, 0, index);
            System.arraycopy(this.elements, index, objArr2, index + 1, this.size - index);
            this.elements = objArr2;
        }
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    /**
     * Grows by half plus one, with a minimum of 10: 0 gives 10, 10 gives 16, and 16 gives 25.
     */
    private static int newCapacity(int oldCapacity) {
        return Math.max((oldCapacity * 3) / 2 + 1, 10);
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        int i = this.size;
        // Removing the last element needs no shift; otherwise the tail moves left by one slot.
        if (index < i - 1) {
            System.arraycopy(objArr, index + 1, objArr, index, (i - index) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    @Override
    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] objArr = this.elements;
        Object obj = objArr[index];
        objArr[index] = element;
        // modCount is incremented even though size does not change.
        this.modCount++;
        return obj;
    }

    @Override
    public final int size() {
        return this.size;
    }

    public ObjectArrayList(Object[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final boolean add(Object element) {
        ensureMutable();
        int capacity = this.size;
        // The array grows only when it is full, so a list backed by EMPTY_ARRAY gets a 10-slot
        // array on its first add.
        if (capacity == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, newCapacity(capacity));
        }
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
        this.modCount++;
        return true;
    }
}
