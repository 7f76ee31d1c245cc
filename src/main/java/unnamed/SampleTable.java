/*
 * Mutable per-track sample data kept as parallel arrays plus a bit set of marks; the constructor
 * starts every array empty.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SampleTable {
    public long[] sampleTimes;
    @Nullable
    public Slot sampleDescription;
    public SampleCryptoInfo cryptoInfo;
    public boolean[] sampleSet;
    public int trackId;
    public int sampleCount;
    public long endTime;
    public long baseTime;
    public boolean hasFlags;
    public boolean fragmented;
    public int[] sampleFlags;
    public int[] sampleSizes;
    public long[] sampleOffsets;
    public boolean[] syncFlags;
    public long durationUs;
    public boolean modified;
    public final BQ1 bitSet;

    public SampleTable() {
        this.sampleTimes = new long[0];
        sampleSizes = new int[0];
        sampleFlags = new int[0];
        sampleOffsets = new long[0];
        syncFlags = new boolean[0];
        sampleSet = new boolean[0];
        bitSet = new BQ1();
    }

    /**
     * Also raises hasFlags, which isMarked checks before it reads any array.
     */
    public final void markSample(int i) {
        this.bitSet.OooOoO(i);
        hasFlags = true;
        modified = true;
    }

    /**
     * Reads sampleSet, not the bit set; once hasFlags is true, i must lie within sampleSet's
     * length.
     */
    public final boolean isMarked(int i) {
        return hasFlags && this.sampleSet[i];
    }
}
