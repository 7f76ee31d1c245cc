/*
 * Converts between playback time and byte position using a seek table of byte offsets in 256ths of
 * sizeBytes, one entry per percent of duration (indices 0 to 99). create builds it from a
 * VbrHeader, or returns null for one particular duration value. getSeekPoints maps a time to a
 * position by interpolating between neighbouring entries, and seekOffset runs the same mapping
 * backward. With no table the map is not seekable, and getSeekPoints returns timeOffsetUs +
 * minPosition for any time.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.Objects;

public final class ChunkSeekMap implements TimedMediaInfo {
    public final int chunkSize;
    public final long durationUs;
    public final long endPosition;
    public final int minPosition;
    @Nullable
    public final long[] seekTable;
    public final long sizeBytes;
    public final long timeOffsetUs;

    public ChunkSeekMap(long timeOffsetUs, int minPosition, long durationUs, int chunkSize, long sizeBytes, @Nullable long[] seekTable) {
        this.timeOffsetUs = timeOffsetUs;
        this.minPosition = minPosition;
        this.durationUs = durationUs;
        this.chunkSize = chunkSize;
        this.sizeBytes = sizeBytes;
        this.seekTable = seekTable;
        // Stays -1 when sizeBytes is -1; otherwise it is timeOffsetUs plus sizeBytes.
        this.endPosition = sizeBytes != -1 ? timeOffsetUs + sizeBytes : -1L;
    }

    @Nullable
    public static ChunkSeekMap create(VbrHeader header, long timeOffsetUs) {
        long durationUs = header.getDurationUs();
        if (durationUs == -9223372036854775807L) {
            return null;
        }
        int i = header.format.frameSize;
        long sizeBytes = header.dataSize;
        int bitrate = header.format.bitrate;
        // Passes the header's frameSize as minPosition and its bitrate as chunkSize, which
        // bitrate() returns.
        return new ChunkSeekMap(timeOffsetUs, i, durationUs, bitrate, sizeBytes, header.seekTable);
    }

    @Override
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    public final long getTimeUsForPercent(int percent) {
        // Integer division truncates: a durationUs of 10,000,000 at 25 gives 2,500,000.
        return (this.durationUs * percent) / 100;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        if (!isSeekable()) {
            SeekPoint start = new SeekPoint(0L, this.timeOffsetUs + this.minPosition);
            return new SeekPointPair(start, start);
        }
        // Clamps the time to [0, durationUs], so percent 0 maps to table value 0 and percent 100
        // maps to 256, the end of the data.
        long timeUs2 = Math.max(0L, Math.min(timeUs, this.durationUs));
        double percent = (100.0d * timeUs2) / this.durationUs;
        double d = 0.0d;
        if (!(percent <= 0.0d)) {
            if (percent >= 100.0d) {
                d = 256.0d;
            } else {
                // Interpolate between the table entries, which are scaled to 256.
                int i = (int) percent;
                long[] jArr = this.seekTable;
                double d2 = jArr[i];
                double d3 = i == 99 ? 256.0d : jArr[i + 1];
                d = d2 + ((percent - i) * (d3 - d2));
            }
        }
        // Example: durationUs 10,000,000 and timeUs 2,550,000 give percent 25.5; with entries 60
        // and 64 at indices 25 and 26, d is 62, and sizeBytes 25,600 gives 6,200. That is clamped
        // to [minPosition, sizeBytes - 1] and then timeOffsetUs is added.
        long position = Math.round((d / 256.0d) * this.sizeBytes);
        long position2 = Math.max(this.minPosition, Math.min(position, this.sizeBytes + (-1)));
        long seekPosition = this.timeOffsetUs;
        SeekPoint start2 = new SeekPoint(timeUs2, seekPosition + position2);
        return new SeekPointPair(start2, start2);
    }

    @Override
    public final long seekOffset(long timeUs) {
        if (isSeekable()) {
            long timeUs2 = timeUs - this.timeOffsetUs;
            // After timeOffsetUs is subtracted, values at or below minPosition return 0, as do
            // maps without a table.
            if (timeUs2 > this.minPosition) {
                long[] jArr = this.seekTable;
                Objects.requireNonNull(jArr);
                double d = (256.0d * timeUs2) / this.sizeBytes;
                int i = Logging.binarySearchFloor(jArr, (long) d, true, true);
                long floorTimeUs = getTimeUsForPercent(i);
                long[] jArr2 = this.seekTable;
                long floorSeekOffset = jArr2[i];
                long nextTimeUs = getTimeUsForPercent(i + 1);
                long nextSeekOffset = i == 99 ? 256L : jArr2[i + 1];
                // Equal neighbouring entries would divide by zero, so the fraction becomes 0.
                // Example: d 62 between entries 60 and 64 at index 25 gives 0.5, and a 10,000,000
                // µs duration then yields 2,550,000.
                double fractionInInterval = floorSeekOffset == nextSeekOffset ? 0.0d : (d - floorSeekOffset) / (nextSeekOffset - floorSeekOffset);
                return floorTimeUs + Math.round((nextTimeUs - floorTimeUs) * fractionInInterval);
            }
        }
        return 0L;
    }

    @Override
    public final long getDataEndPosition() {
        return this.endPosition;
    }

    @Override
    public final int bitrate() {
        return this.chunkSize;
    }
}
