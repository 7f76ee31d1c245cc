/*
 * Collects objects into a growable array, enlarging it by about half again when full. It also
 * copies the array whenever arrayShared is set, and the copy clears the flag.
 */
package unnamed;

import java.util.Arrays;

public class ArrayBuilder extends CollectionBuilder {
    public boolean arrayShared;
    public Object[] elements;
    public int size;

    public ArrayBuilder(int i) {
        Object[] objArr = new Object[4];
        this.elements = objArr;
        this.size = 0;
    }

    public final ArrayBuilder add(Object obj) {
        // Forces a NullPointerException for a null element before any state changes.
        obj.getClass();
        int length = this.elements.length;
        int i = this.size + 1;
        if (i < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (i <= length) {
            i = length;
        } else {
            // New capacity is length * 1.5 + 1; with 4 slots full, adding a fifth element gives 2
            // + 4 + 1 = 7 slots.
            int i2 = (length >> 1) + length + 1;
            if (i2 < i) {
                int highestOneBit = Integer.highestOneBit(this.size);
                i = highestOneBit + highestOneBit;
            } else {
                i = i2;
            }
            if (i < 0) {
                i = Integer.MAX_VALUE;
            }
        }
        if (i > length || this.arrayShared) {
            this.elements = Arrays.copyOf(this.elements, i);
            this.arrayShared = false;
        }
        Object[] objArr = this.elements;
        int i3 = this.size;
        this.size = i3 + 1;
        objArr[i3] = obj;
        return this;
    }
}
