package unnamed;

import androidx.annotation.Nullable;

public final class LayoutRecord {

    /**
     * The index.
     */
    public final int index;

    /**
     * The source.
     */
    public @Nullable final Event4 source;

    /**
     * The start value.
     */
    public final long start;

    /**
     * The end value.
     */
    public final long end;

    // Only some of the arguments are kept.
    public LayoutRecord(int txnStart, int txnIndex, @Nullable Event4 source, int target, @Nullable Object value,
                        long start, long end) {

        // index comes from txnIndex, not txnStart. txnStart, target and value are not stored.
        this.index = txnIndex;
        this.source = source;

        this.start = start;
        this.end = end;
    }
}
