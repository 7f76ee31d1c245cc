/*
 * Appends shorts into a fixed-size array whose used length GrowableArray3 tracks, and copies the
 * filled portion out on request.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ShortArrayList extends GrowableArray3<short[]> {
    @NotNull
    public final short[] elements;

    public ShortArrayList(int maxSize) {
        super(maxSize);
        // The array is allocated once at maxSize, and add never replaces it with a larger one.
        this.elements = new short[maxSize];
    }

    @Override
    public int size(@NotNull short[] s) {
        Intrinsics.checkNotNullParameter(s, "<this>");
        return s.length;
    }

    public final void add(short item) {
        short[] sArr = this.elements;
        // The current length becomes the write index, and the length is bumped before the value is
        // stored. For example, with length 2 the item lands at index 2 and the length becomes 3.
        int length = length();
        setLength(length + 1);
        sArr[length] = item;
    }

    @NotNull
    public final short[] toArray() {
        short[] sArr = new short[size()];
        return copyOf(this.elements, sArr);
    }
}
