/*
 * equals and hashCode both throw a NullPointerException through throw null, so instances cannot be
 * compared or used as keys in hash-based collections.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ToStringCache {
    static {
        String str = Logging.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
