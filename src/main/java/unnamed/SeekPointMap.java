/*
 * Seek map that passes its values to ConstantBitrateSeekMap and keeps its own copies, so it can
 * report duration and bitrate and rebuild itself. durationUs returns lastSegmentUs, bitrate
 * returns segmentSize, and seekOffset delegates to the inherited getTimeUsAtPosition.
 */
package unnamed;

public final class SeekPointMap extends ConstantBitrateSeekMap implements TimedMediaInfo {
    public final int segmentSize;
    public final long totalDurationUs;
    public final int minSegment;
    public final long lastSegmentUs;

    public SeekPointMap(long lastSegmentUs, long totalDurationUs, int segmentSize, int minSegment, boolean move) {
        super(lastSegmentUs, totalDurationUs, segmentSize, minSegment, false);
        this.totalDurationUs = totalDurationUs;
        this.segmentSize = segmentSize;
        this.minSegment = minSegment;
        this.lastSegmentUs = lastSegmentUs != -1 ? lastSegmentUs : -1L;
    }

    public final SeekPointMap copyWithPosition(long lastSegmentUs) {
        long totalDurationUs = this.totalDurationUs;
        int segmentSize = this.segmentSize;
        int minSegment = this.minSegment;
        // Only the first argument changes; the other three fields carry over, and the superclass
        // state is rebuilt with the new value.
        return new SeekPointMap(lastSegmentUs, totalDurationUs, segmentSize, minSegment, false);
    }

    @Override
    public final long durationUs() {
        return this.lastSegmentUs;
    }

    @Override
    public final int bitrate() {
        return this.segmentSize;
    }

    @Override
    public final long seekOffset(long bytesPerSecond) {
        return getTimeUsAtPosition(bytesPerSecond);
    }
}
