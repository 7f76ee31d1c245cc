/*
 * Immutable pair of longs with value equality; getFirstValue and getSecondValue just call the
 * plain getters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

    public final long getFirst() {
        return this.first;
    }

    public final long getSecond() {
        return this.second;
    }

    public final long getFirstValue() {
        return this.getFirst();
    }

    public final long getSecondValue() {
        return this.getSecond();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof LongPair))
            return false;
        LongPair that = (LongPair) obj;
        return that.first == this.first && that.second == this.second;
    }

    @Override
    public int hashCode() {
        // With XOR, (3, 5) and (5, 3) share a hash, and any (x, x) hashes to 0. equals still tells
        // these pairs apart.
        return Long.hashCode(first) ^ Long.hashCode(second);
    }

    @Override
    @NonNull
    public String toString() {
        // Formats as "(first, second)", for example "(3, 4)".
        return "(" + this.first + ", " + this.second + ')';
    }
}
