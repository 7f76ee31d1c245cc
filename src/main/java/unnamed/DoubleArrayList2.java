/*
 * Growable list of primitive doubles stored in an array with a separate logical size; slots from
 * size up to elements.length are spare capacity. Values cross the List interface as boxed Double,
 * while getDouble reads the primitive directly. Mutators call ensureMutable first, and most
 * structural changes increment modCount. equals and hashCode compare bit patterns, but indexOf
 * uses ==, so NaN is never found by contains yet two NaN lists are equal, while 0.0 and -0.0 match
 * in indexOf but not in equals.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList2 extends ToggleableList implements RandomAccess, RandomAccessList2 {

    /**
     * Shared zero-length array; a new list starts with it and gets a real array on its first add.
     */
    public static final double[] EMPTY_ARRAY;
    public double[] elements;
    public int size;

    static {
        double[] empty = new double[0];
        EMPTY_ARRAY = empty;
        new DoubleArrayList2(empty, 0, false);
    }

    public DoubleArrayList2() {
        this(EMPTY_ARRAY, 0, true);
    }

    /**
     * The given array becomes the backing store as is, so writes through either reference are
     * visible to the other; size must not exceed elements.length.
     */
    public DoubleArrayList2(double[] elements, int size, boolean mutable) {
        super(mutable);
        this.elements = elements;
        this.size = size;
    }

    private final String outOfBoundsMessage(int index) {
        StringBuilder message = new StringBuilder("Index:");
        message.append(index);
        message.append(", Size:");
        message.append(this.size);
        return message.toString();
    }

    /**
     * Valid indexes are 0 to size - 1, regardless of the spare capacity.
     */
    private final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }

        throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
    }

    /**
     * Growth is about one and a half times, with a floor of 10: 0 gives 10 (0*3/2+1 = 1), 10 gives
     * 16, 16 gives 25.
     */
    private static int growCapacity(int capacity) {
       int grown = capacity * 3 / 2 + 1;
       if (grown < 10) {
          capacity = 10;
       } else {
          capacity = grown;
       }

       return capacity;
    }

    public final double getDouble(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final RandomAccessList2 withCapacity(int capacity) {
        // The new list copies the first capacity slots; a capacity below size throws, and capacity
        // 0 can only pass when size is 0, in which case the list shares EMPTY_ARRAY.
        if (capacity >= this.size) {
            double[] copy;
            if (capacity == 0) {
                copy = EMPTY_ARRAY;
            } else {
                copy = Arrays.copyOf(this.elements, capacity);
            }

            return new DoubleArrayList2(copy, this.size, true);
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing runs before ensureMutable, so a null element throws NullPointerException and a
        // non-Double throws ClassCastException first.
        double value = ((Double)element).doubleValue();
        this.ensureMutable();
        // index may equal size, which appends at the end.
        if (index >= 0 && index <= this.size) {
            int next = index + 1;
            double[] current = this.elements;
            int length = current.length;
            if (this.size < length) {
                // With room left, the tail shifts right by one in place: with size 3 and index 1,
                // slots 1..2 move to 2..3.
                System.arraycopy(current, index, current, next, this.size - index);
            } else {
                // When full, the array is copied in two pieces around index, which leaves the gap
                // in the grown array.
                double[] grown = new double[growCapacity(length)];
                System.arraycopy(this.elements, 0, grown, 0, index);
                System.arraycopy(this.elements, index, grown, next, this.size - index);
                this.elements = grown;
            }

            this.elements[index] = value;
            ++this.size;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException(this.outOfBoundsMessage(index));
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.ensureMutable();
        byte[] table = ByteTables.table;
        // This throws NullPointerException for a null collection before any other work.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList2)) {
            return super.addAll(collection);
        } else {
            DoubleArrayList2 other = (DoubleArrayList2)collection;
            int otherSize = other.size;
            if (otherSize == 0) {
                return false;
            } else {
                int newSize = this.size;
                // The combined size is checked against int overflow, which is reported as
                // OutOfMemoryError.
                if (Integer.MAX_VALUE - newSize < otherSize) {
                    throw new OutOfMemoryError();
                } else {
                    newSize += otherSize;
                    double[] current = this.elements;
                    if (newSize > current.length) {
                        // The array grows to exactly the combined size, with no extra headroom.
                        this.elements = Arrays.copyOf(current, newSize);
                    }

                    System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
                    this.size = newSize;
                    ++this.modCount;
                    return true;
                }
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        int index = this.indexOf(element);
        boolean found = true;
        if (index == -1) {
            found = false;
        }

        return found;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DoubleArrayList2)) {
            return super.equals(other);
        } else {
            DoubleArrayList2 list = (DoubleArrayList2)other;
            if (this.size != list.size) {
                return false;
            } else {
                double[] otherElements = list.elements;

                for(int i = 0; i < this.size; ++i) {
                    // Bit comparison makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
                    // hashCode.
                    long bits = Double.doubleToLongBits(this.elements[i]);
                    long otherBits = Double.doubleToLongBits(otherElements[i]);
                    if (bits != otherBits) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.elements[index];
    }

    @Override
    public final int hashCode() {
        int hash = 1;

        for(int i = 0; i < this.size; ++i) {
            long bits = Double.doubleToLongBits(this.elements[i]);
            byte[] table = ByteTables.table;
            // Each element hashes like Double.hashCode, folded in as 31 * hash + h, as in
            // List.hashCode: a single 0.0 gives 1*31 + 0 = 31.
            hash = hash * 31 + (int)(bits ^ bits >>> 32);
        }

        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Double)) {
            return -1;
        } else {
            double value = ((Double)element).doubleValue();
            int count = this.size;

            for(int i = 0; i < count; ++i) {
                if (this.elements[i] == value) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        double[] current = this.elements;
        double removed = current[index];
        int count = this.size;
        // Removing the last element needs no shift; the removed value stays in the slot just past
        // the new size.
        if (index < count - 1) {
            System.arraycopy(current, index + 1, current, index, count - index - 1);
        }

        --this.size;
        ++this.modCount;
        return removed;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureMutable();
        if (toIndex >= fromIndex) {
            double[] current = this.elements;
            // Only the order of the indexes is checked here; out-of-range indexes fail inside
            // arraycopy. Example: with size 5, removing [1, 3) copies 2 elements from 3 to 1,
            // leaving size 3.
            System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
        } else {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
    }

    @Override
    public final Object set(int index, Object element) {
        double value = ((Double)element).doubleValue();
        this.ensureMutable();
        this.checkIndex(index);
        double[] current = this.elements;
        double previous = current[index];
        // set changes no structure, so modCount is not incremented.
        current[index] = value;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        double value = ((Double)element).doubleValue();
        this.ensureMutable();
        int count = this.size;
        int length = this.elements.length;
        // A full array, including the shared empty one, is replaced by a larger copy before the
        // value is stored at size.
        if (count == length) {
            double[] grown = new double[growCapacity(length)];
            System.arraycopy(this.elements, 0, grown, 0, this.size);
            this.elements = grown;
        }

        this.elements[this.size++] = value;
        return true;
    }
}
