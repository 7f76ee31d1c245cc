/*
 * Holds a TransformState together with an array of long timestamps. The no-argument constructor
 * starts from a fresh TransformState and ten zeroed slots.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayState {

    public final TransformState transform;

    public final long[] timestamps;

    public ArrayState(final TransformState transform,
                      final long[] timestamps) {
       this.transform = transform;
       this.timestamps = timestamps;
    }

    public ArrayState() {
        this(new TransformState(), new long[10]);
    }

    public ArrayState(final ArrayState timestamp) {
        this.transform = new TransformState(
                timestamp.transform
        );
        // The copy always has exactly ten entries: a longer source array is cut off, and a shorter
        // one is padded with zeros.
        this.timestamps = Arrays.copyOf(
                timestamp.timestamps,
                10
        );
    }
}
