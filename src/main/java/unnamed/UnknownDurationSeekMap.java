/*
 * Seek map that always claims to be seekable and reports the fixed duration -9223372036854775807.
 * It answers any time with one seek point at that time and byte position 0, used as both
 * neighbours.
 */
package unnamed;

public final class UnknownDurationSeekMap implements SeekMap {
    public UnknownDurationSeekMap(long positionUs) {
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        SeekPoint seekPoint = new SeekPoint(timeUs, 0L);
        return new SeekPointPair(seekPoint, seekPoint);
    }
}
