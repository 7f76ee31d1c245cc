package unnamed;

import java.util.Arrays;

/**
 * A {@link SeekMap} backed by an index of chunks with their sizes, offsets, start times and
 * durations.
 */
public final class ChunkIndex implements SeekMap {

  public final int length;
  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timesUs;
  public final long totalDurationUs;

  /**
   * @param sizes The size of each chunk in bytes.
   * @param offsets The offset of each chunk.
   * @param durationsUs The duration of each chunk, in microseconds.
   * @param timesUs The media time at the start of each chunk, in microseconds.
   */
  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;

    // The arrays are used in parallel, indexed by chunk; sizes.length sets the count.
    length = sizes.length;
    if (length > 0) {
      // The total runs to the end of the last chunk: a start of 8,000,000 us plus a duration of
      // 2,000,000 us gives 10,000,000 us.
      totalDurationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      totalDurationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return totalDurationUs;
  }

  @Override
  public SeekPointPair getSeekPoints(long timeUs) {
    int chunkIndex = Logging.binarySearchFloor(timesUs, timeUs, true, true);
    SeekPoint firstSeekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
    // A single point is returned when the chunk starts at or after timeUs, or when no later chunk
    // exists.
    if (firstSeekPoint.timeUs >= timeUs || chunkIndex == length - 1) {
      return new SeekPointPair(firstSeekPoint, firstSeekPoint);
    } else {
      // Otherwise timeUs lies between this chunk's start and the next one's, and both starts are
      // returned.
      SeekPoint secondSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new SeekPointPair(firstSeekPoint, secondSeekPoint);
    }
  }

  @Override
  public String toString() {
    String arg1 = Arrays.toString(sizes);
    String arg2 = Arrays.toString(offsets);
    String arg3 = Arrays.toString(timesUs);
    String arg4 = Arrays.toString(durationsUs);
    // The constants are the label lengths: "ChunkIndex(length=" and ", sizes=" make 26, ",
    // offsets=" 10, ", timeUs=" 9, ", durationsUs=" 14 and ")" 1.
    StringBuilder sb = new StringBuilder(String.valueOf(length).length() + 26 + arg1.length() + 10
        + arg2.length() + 9 + arg3.length() + 14 + arg4.length() + 1);
    sb.append("ChunkIndex(length=");
    sb.append(length);
    sb.append(", sizes=");
    sb.append(arg1);
    sb.append(", offsets=");
    sb.append(arg2);
    sb.append(", timeUs=");
    sb.append(arg3);
    sb.append(", durationsUs=");
    sb.append(arg4);
    sb.append(")");
    return sb.toString();
  }
}
