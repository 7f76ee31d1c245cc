/*
 * Growable builder for short arrays: size counts the filled slots, and buffer holds them plus
 * spare room. Despite its name, getCapacity reports size, and setCapacity only ever enlarges the
 * buffer. append stores one value after ensuring room, and getArray returns a copy trimmed to the
 * filled slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import org.jetbrains.annotations.NotNull;

@ApiMarker
public final class ShortArrayBuilder extends GrowableArray<short[]> {
    public int size;
    @NotNull
    public short[] buffer;

    /**
     * Every given element counts as filled, so size equals the initial length. setCapacity(10)
     * then ensures room for at least 10.
     */
    public ShortArrayBuilder(@NotNull short[] bufferWithData) {
        Intrinsics.checkNotNullParameter(bufferWithData, "bufferWithData");
        this.buffer = bufferWithData;
        this.size = this.buffer.length;
        setCapacity(10);
    }

    @Override
    public int getCapacity() {
        return this.size;
    }

    @Override
    public void setCapacity(int capacity) {
        // A request at or below the current length leaves the buffer as is. A larger request
        // copies into a new array whose length is LayoutBase.coerceAtLeast of the request and
        // twice the old length.
        if (this.buffer.length < capacity) {
            short[] copyOf = Arrays.copyOf(this.buffer, LayoutBase.coerceAtLeast(capacity, this.buffer.length * 2));
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }

    public final void append(short element) {
        GrowableArray.ensureCapacity$default(this, 0, 1, null);
        short[] sArr = this.buffer;
        // Writes at the current size and then bumps it: with size 3, the element lands at index 3
        // and size becomes 4.
        int pos$iv = getCapacity();
        this.size = pos$iv + 1;
        sArr[pos$iv] = element;
    }

    @Override
    @NotNull
    public short[] getArray() {
        // Trimmed to size: a 10-slot buffer with 4 filled returns a 4-element array.
        short[] copyOf = Arrays.copyOf(this.buffer, getCapacity());
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        return copyOf;
    }
}
