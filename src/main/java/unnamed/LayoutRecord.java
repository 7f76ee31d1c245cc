package unnamed;

public final class LayoutRecord {

    /**
     * The index.
     */
    public final int index;

    /**
     * The source.
     */
    public @Nullable4 final Event4 source;

    /**
     * The start value.
     */
    public final long start;

    /**
     * The end value.
     */
    public final long end;

    // Only some of the arguments are kept.
    public LayoutRecord(int txnStart, int txnIndex, @Nullable4 Event4 source, int target, @Nullable4 Object value,
                        long start, long end) {

        // index comes from txnIndex, not txnStart. txnStart, target and value are not stored.
        this.index = txnIndex;
        this.source = source;

        this.start = start;
        this.end = end;
    }
}
