/*
 * Fixed-capacity holder: a Slot array whose length is set once in the constructor, head and size
 * counters that start at 0, and a nullable current Event4.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class FixedArrayBuffer {
    public final Slot[] slots;
    public int head;
    public int size;
    @Nullable
    public Event4 current;

    public FixedArrayBuffer(int limit) {
        slots = new Slot[limit];
        head = 0;
    }
}
