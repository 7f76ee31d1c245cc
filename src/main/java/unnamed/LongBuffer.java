/*
 * Fills a fixed-size long array one value at a time, using a write position held by the
 * GrowableArray3 base. It then copies the values out into a new array whose length is the base's
 * total size.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LongBuffer extends GrowableArray3<long[]> {

    public final @NotNull long[] values;

    public LongBuffer(int capacity) {
        super(capacity);
        this.values = new long[capacity];
    }

    @Override
    public int sizeOf(@NotNull long[] array) {
        NullChecks.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    public final void append(long value) {
        long[] target = this.values;
        int position = getPosition();
        setPosition(position + 1);
        // The position is read before it is advanced, so the first append writes index 0.
        // Appending past capacity throws ArrayIndexOutOfBoundsException.
        target[position] = value;
    }

    public final @NotNull long[] toArray() {
        return copyInto(this.values, new long[getTotalSize()]);
    }
}
