/*
 * Appends ints into an array whose size is fixed at construction and tracks the next free slot
 * through the base class's position. toArray copies the filled part out through fillArray into an
 * array of size() length.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IntArrayBuffer extends GrowableArray3<int[]> {

    @NotNull
    public final int[] values;

    public IntArrayBuffer(int capacity) {
        super(capacity);
        this.values = new int[capacity];
    }

    @Override
    public final int getSize(@NotNull int[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    /**
     * Callers must stay within the construction capacity, because an add past it throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void add(int value) {
        int[] arr = this.values;
        int idx = getPosition();
        setPosition(idx + 1);
        arr[idx] = value;
    }

    @NotNull
    public final int[] toArray() {
        return fillArray(this.values, new int[size()]);
    }
}
