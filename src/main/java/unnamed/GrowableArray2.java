/*
 * A thread-visible array that grows when a write goes past its end. Reads beyond the current
 * length return null instead of throwing. Growth copies the old slots into a larger
 * AtomicReferenceArray and publishes it through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GrowableArray2<T> {
    @NotNull
    private volatile AtomicReferenceArray<T> array;

    public GrowableArray2(int initialSize) {
        this.array = new AtomicReferenceArray<>(initialSize);
    }

    public final int length() {
        return this.array.length();
    }

    @Nullable
    public final T get(int index) {
        // Read once into a local so the bounds check and the read use the same array even if set
        // swaps it meanwhile.
        AtomicReferenceArray array = this.array;
        if (index < array.length()) {
            return (T) array.get(index);
        }
        return null;
    }

    public final void set(int index, @Nullable T value) {
        AtomicReferenceArray array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, value);
            return;
        }
        // The size comes from index + 1 and twice the old length, and must be at least index + 1
        // for the write below to fit.
        int newSize = LayoutBase.coerceAtLeast(index + 1, length * 2);
        AtomicReferenceArray newArray = new AtomicReferenceArray(newSize);
        for (int i = 0; i < length; i++) {
            newArray.set(i, array.get(i));
        }
        newArray.set(index, value);
        // The array is published only after the copy and the new write, so readers never see a
        // half-filled replacement.
        this.array = newArray;
    }
}
