/*
 * Pairs a PlayerMessage2 key with an optional payload, declared comparable.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class KeyedItem implements Comparable {
    public PlayerMessage2 key;
    public @Nullable Object payload;

    @Override
    public final int compareTo(Object other) {
        throw null;
    }
}
