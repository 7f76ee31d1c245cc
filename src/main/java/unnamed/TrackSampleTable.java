/*
 * Per-stream sample index. addSample counts every sample in order and, for indexed ones, records
 * the long value it was given and the current sample number. trimArrays runs once indexing ends.
 * seekTo and getSeekPoints then binary-search these arrays. readSample advances currentIndex one
 * whole sample at a time, flagging indexed samples in the metadata it writes. Sample numbers turn
 * into times as durationUnits times the number over timeScale.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds the index of one stream: the positions and sample numbers of its indexed samples, plus the state of the
 * sample currently being read. The sample data itself is not held here.
 */
public final class TrackSampleTable {
    /**
     * The second type id accepted by matchesType; set only when the stream type is 2, and -1 when
     * it is 1.
     */
    public final int secondaryTypeId;
    public final TrackOutput output;
    public final long durationUnits;
    public final AviStreamHeader track;
    public final int sampleTypeId;

    /**
     * Count of indexed samples stored; slots from this index up to the array length are unused
     * until trimArrays.
     */
    public int writeIndex;
    public int[] sampleNumbers;
    public int timeScale;
    public int remainingBytes;
    /**
     * -1 until the first addSample call; it is used as the position in getSeekPoints when nothing
     * was indexed.
     */
    public long firstTimeUs;
    /**
     * Sample number of the sample that readSample is filling; it also becomes the seek target in
     * seekTo.
     */
    public int currentIndex;
    public int pendingSize;
    /**
     * Counts every sample passed to addSample, indexed or not; each indexed entry stores the value
     * it had at that call.
     */
    public int sampleCounter;
    public long[] timesUs;

    public TrackSampleTable(int streamNumber, AviStreamHeader stream, TrackOutput trackOutput) {
        this.track = stream;
        int streamType = stream.getStreamType();
        boolean validType = streamType == 1 || streamType == 2;
        // Stream types other than 1 and 2 are rejected here.
        Checks2.checkArgument(validType);
        boolean isVideo = streamType == 2;
        this.sampleTypeId = makeTypeId(streamNumber, isVideo ? 1667497984 : 1651965952);
        this.durationUnits = stream.getDurationUs();
        this.output = trackOutput;
        this.secondaryTypeId = isVideo ? makeTypeId(streamNumber, 1650720768) : -1;
        this.firstTimeUs = -1L;
        this.timesUs = new long[512];
        this.sampleNumbers = new int[512];
        // Starts from the stream length; trimArrays may replace it with the indexed sample count.
        this.timeScale = stream.length;
    }

    /**
     * Puts the ASCII tens digit in the low byte and the ones digit in the next byte, ORed with the
     * suffix. Stream 3 gives '0' = 48 and '3' = 51, so the result is suffix | 13104 (51 << 8 |
     * 48). Only stream numbers 0 to 99 give two digit characters.
     */
    public static int makeTypeId(int streamNumber, int typeSuffix) {
        int tens = streamNumber / 10;
        int ones = streamNumber % 10;
        int tensChar = tens + 48;
        int onesChar = ones + 48;
        return typeSuffix | (onesChar << 8) | tensChar;
    }

    public final SeekPoint getPoint(int sampleIndex) {
        // scaleToTime(1) truncates before multiplying. With durationUnits 1000 and timeScale 3,
        // each sample is 333, so sample 3 maps to 999 here rather than 1000.
        long timeUs = scaleToTime(1) * sampleNumbers[sampleIndex];
        return new SeekPoint(timeUs, timesUs[sampleIndex]);
    }

    public final void addSample(long timeUs, boolean isIndexedSample) {
        if (firstTimeUs == -1L) {
            firstTimeUs = timeUs;
        }

        if (isIndexedSample) {
            // Grow arrays if full
            if (writeIndex == sampleNumbers.length) {
                long[] oldTimes = timesUs;
                // Grows each array by half: 512 slots become 768, then 1152.
                timesUs = Arrays.copyOf(oldTimes, oldTimes.length * 3 / 2);
                int[] oldNumbers = sampleNumbers;
                sampleNumbers = Arrays.copyOf(oldNumbers, oldNumbers.length * 3 / 2);
            }
            timesUs[writeIndex] = timeUs;
            // The counter is read before it is incremented, so the very first sample is number 0.
            sampleNumbers[writeIndex] = sampleCounter;
            writeIndex++;
        }
        sampleCounter++;
    }

    public final void trimArrays() {
        // Shrinks both arrays to exactly writeIndex entries; getSeekPoints relies on
        // timesUs.length as the count of indexed samples, so it must run after this.
        timesUs = Arrays.copyOf(timesUs, writeIndex);
        sampleNumbers = Arrays.copyOf(sampleNumbers, writeIndex);
        // For streams of this type with a set sample size, the indexed sample count becomes the time scale
        if ((sampleTypeId & 0x62770000) == 1651965952 && track.sampleSize != 0 && writeIndex > 0) {
            timeScale = writeIndex;
        }
    }

    public final boolean matchesType(int typeId) {
        return sampleTypeId == typeId || secondaryTypeId == typeId;
    }

    public final void resetPending(int size) {
        pendingSize = size; // Use size for both.
        remainingBytes = size;
    }

    public final void seekTo(long timeUs) {
        if (writeIndex == 0) {
            // No samples
            currentIndex = 0;
        } else {
            // The search runs over timesUs, the values passed to addSample. The sample number at
            // the found index becomes currentIndex, so reading resumes at an indexed sample.
            int index = Logging.binarySearchFloor(timesUs, timeUs, true, true);
            currentIndex = sampleNumbers[index];
        }
    }

    public final boolean readSample(ExtractorInput2 in) throws IOException {
        // Read as much of the sample as is available
        remainingBytes -= output.readFrom(in, remainingBytes, false);

        if (remainingBytes == 0) {
            // Whole sample has been consumed
            if (pendingSize > 0) {
                int flags = 0;
                // Check if this sample is considered a keyframe for seeking
                int idx = Arrays.binarySearch(sampleNumbers, currentIndex);
                if (idx >= 0) {
                    flags |= 1;
                }
                // Write metadata
                output.writeMetadata(
                        scaleToTime(currentIndex),
                        flags,
                        pendingSize,
                        0,
                        null
                );
            }
            currentIndex++;
            return true;
        }
        return false;
    }

    public final SeekPoints getSeekPoints(long timeUs) {
        // With no indexed samples, both points are time 0 at firstTimeUs, which is still -1 if
        // addSample never ran.
        if (writeIndex == 0) {
            // No samples
            SeekPoint zeroSeek = new SeekPoint(0L, firstTimeUs);
            return new SeekPoints(zeroSeek, zeroSeek);
        }

        long sampleTimeUs = scaleToTime(1);
        // Whole samples before timeUs. At 40000 per sample, timeUs 100000 gives sample 2. If one
        // sample scales to 0, this throws ArithmeticException.
        int desiredSample = (int) (timeUs / sampleTimeUs);
        int index = Logging.binarySearchFloor(sampleNumbers, desiredSample, true, true);

        // An exact match returns the same point twice; otherwise the found entry and the next one
        // bracket the target.
        if (sampleNumbers[index] == desiredSample) {
            // Exact sample found
            SeekPoint p = getPoint(index);
            return new SeekPoints(p, p);
        } else {
            SeekPoint first = getPoint(index);
            // A next entry exists only when the found index is not the last one.
            if (index + 1 < timesUs.length) {
                SeekPoint second = getPoint(index + 1);
                return new SeekPoints(first, second);
            } else {
                // Duplicate if no next sample
                return new SeekPoints(first, first);
            }
        }
    }

    public final long scaleToTime(int sampleNumber) {
        // Multiplies before dividing to keep precision: durationUnits 10000000 with timeScale 250
        // puts sample 100 at 4000000. A timeScale of 0 throws ArithmeticException.
        return durationUnits * sampleNumber / timeScale;
    }
}
