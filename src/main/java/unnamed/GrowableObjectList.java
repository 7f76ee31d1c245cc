/*
 * Array-backed list whose capacity grows by half plus one, with a floor of ten. Each mutator first
 * calls the parent's ensureIsMutable, then checks bounds, then shifts or reallocates the backing
 * array and bumps modCount. EMPTY_LIST is built with the parent flag false, while the no-argument
 * constructor and mutableCopyWithCapacity pass true. Size and backing array are public fields, and
 * the methods keep size at or below array length.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class GrowableObjectList<E> extends MutabilityAwareList<E> implements RandomAccess {
    public Object[] array;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final GrowableObjectList EMPTY_LIST = new GrowableObjectList(EMPTY_ARRAY, 0, false);
    public int size;

    public static <E> GrowableObjectList<E> getEmptyList() {
        return EMPTY_LIST;
    }

    public GrowableObjectList() {
        this(EMPTY_ARRAY, 0, true);
    }

    /**
     * Growth rule is length*3/2+1, never below 10: 0 gives 10, 10 gives 16, 16 gives 25.
     */
    private static int newCapacity(int character) {
        return Math.max((character * 3 / 2) + 1, 10);
    }

    /**
     * Grows only when the request exceeds the current length, applying newCapacity repeatedly
     * until it fits; e.g. length 10 with request 30 steps 16, 25, 38. An empty array jumps
     * straight to max(request, 10). Size is unchanged.
     */
    public final void ensureCapacity(int character) {
        int length = this.array.length;
        if (character <= length) {
            return;
        }
        if (length != 0) {
            while (true) {
                length = newCapacity(length);
                if (length >= character) {
                    this.array = Arrays.copyOf(this.array, length);
                    return;
                }
            }
        } else {
            this.array = new Object[Math.max(character, 10)];
        }
    }

    public final String makeOutOfBoundsMessage(int character) {
        int i = this.size;
        // The 13 in the pre-sized capacity counts the fixed text, "Index:" (6) plus ", Size:" (7),
        // and the digits of both numbers are added to it.
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(character).length() + 13 + String.valueOf(i).length());
        stringBuilder.append("Index:");
        stringBuilder.append(character);
        stringBuilder.append(", Size:");
        stringBuilder.append(i);
        return stringBuilder.toString();
    }

    /**
     * Valid indexes are 0 through size-1; negatives and anything at or past size throw with the
     * Index/Size message.
     */
    public final void ensureIndexInRange(int character) {
        if (character >= 0) {
            if (character < this.size) {
                return;
            }
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(character));
    }

    @Override
    public final Element2<E, GrowableObjectList<E>> mutableCopyWithCapacity(int character) {
        // Requested capacity must hold every current element, or IllegalArgumentException is
        // thrown. Capacity 0, reachable only when size is 0, reuses EMPTY_ARRAY. The copy keeps
        // the same size and is built mutable.
        if (character >= this.size) {
            Object[] newArray = character == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, character);
            return new GrowableObjectList(newArray, this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final void add(int character, E e) {
        ensureIsMutable();
        // Insertion accepts index == size, which appends, unlike get, set and remove.
        if (character >= 0) {
            if (character <= this.size) {
                int length = this.array.length;
                // From here character is the insertion index plus one, so character - 1 is where e
                // goes and character is the first shifted slot.
                character++;
                int i = this.size;
                // With spare room, the tail shifts right by one in place. When full, a larger
                // array is allocated and the two halves are copied around the gap; e.g. size 10,
                // length 10, insert at 3: new length 16, elements 0-2 stay, 3-9 move to 4-10.
                if (i < length) {
                    System.arraycopy(this.array, character - 1, this.array, character, i - (character - 1));
                } else {
                    Object[] objArr = new Object[newCapacity(length)];
                    System.arraycopy(this.array, 0, objArr, 0, character - 1);
                    System.arraycopy(this.array, character - 1, objArr, character, this.size - (character - 1));
                    this.array = objArr;
                }
                this.array[character - 1] = e;
                this.size++;
                this.modCount++;
                return;
            }
        }
        throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(character));
    }

    @Override
    public final boolean add(E e) {
        ensureIsMutable();
        int i = this.size;
        Object[] objArr = this.array;
        // When full, the array grows to newCapacity of its length, so an empty backing array
        // becomes 10 slots.
        if (i == objArr.length) {
            this.array = Arrays.copyOf(objArr, newCapacity(objArr.length));
        }
        Object[] eArr = this.array;
        int i2 = this.size;
        this.size = i2 + 1;
        eArr[i2] = e;
        this.modCount++;
        return true;
    }

    @Override
    public final E get(int character) {
        ensureIndexInRange(character);
        return (E) this.array[character];
    }

    @Override
    public final E remove(int character) {
        ensureIsMutable();
        ensureIndexInRange(character);
        E e = (E) this.array[character];
        Object[] eArr = this.array;
        // Only removals before the last element need later elements shifted left by one.
        if (character < this.size - 1) {
            System.arraycopy(eArr, character + 1, eArr, character, (this.size - character) - 1);
        }
        this.size--;
        this.modCount++;
        return e;
    }

    @Override
    public final E set(int character, E e) {
        ensureIsMutable();
        ensureIndexInRange(character);
        // The previous element is returned, and the replacement counts as a modification.
        E e2 = (E) this.array[character];
        this.array[character] = e;
        this.modCount++;
        return e2;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * The array is stored as given and not copied, so callers must pass a size no larger than its
     * length.
     */
    public GrowableObjectList(Object[] eArr, int i, boolean z) {
        super(z);
        this.array = eArr;
        this.size = i;
    }

}
