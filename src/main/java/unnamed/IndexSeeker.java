/*
 * Turns a seek request into a one-shot position report. seek picks the indexed position at or
 * below the target, read hands that position back once, and getDrmInitData builds a seek map from
 * a position set separately.
 */
package unnamed;

public final class IndexSeeker implements MediaExtractor {
    public final StreamInfo dataSource;
    public final SeekTableHolder index;
    public long lastPosition;
    public long seekPosition;

    public IndexSeeker(StreamInfo dataSource, SeekTableHolder index) {
        this.dataSource = dataSource;
        this.index = index;
        this.seekPosition = -1;
        this.lastPosition = -1;
    }

    public final void setSeekPosition(long position) {
        this.seekPosition = position;
    }

    @Override
    public final void seek(long position) {
        long[] positions = this.index.positions;
        int matchIndex = Logging.binarySearchFloor(positions, position, true, true);
        this.lastPosition = positions[matchIndex];
    }

    @Override
    public final SeekMap getDrmInitData() {
        // setSeekPosition must run first; the initial -1 means unset and fails this check.
        Checks2.checkState(this.seekPosition != -1);
        return new IndexSeekMap(this.dataSource, this.seekPosition);
    }

    @Override
    public final long read(ExtractorInput2 input) {
        long pos = this.lastPosition;
        if (pos < 0) {
            return -1;
        }
        // Example: a stored 500 comes back as -502, and later reads give -1 until the next seek.
        this.lastPosition = -1;
        // A pending seek target is reported once, encoded as -(position + 2).
        return -(pos + 2);
    }
}
