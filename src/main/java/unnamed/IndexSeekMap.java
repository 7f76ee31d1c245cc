/*
 * Maps a playback time to stream positions using the sample-number and offset table held by the
 * stream info. It returns either one seek point or a bracketing pair.
 */
package unnamed;

public final class IndexSeekMap implements SeekMap {

  public final StreamInfo source;
  public final long timeOffsetUs;

  public final SeekPoint seekPoint(long timeUs, long position) {
    // The first argument is a sample number: for example, sample 88200 at 44100 Hz gives 2,000,000
    // µs. timeOffsetUs is added to the position.
    return new SeekPoint(timeUs * 1000000L / this.source.sampleRate,
            timeOffsetUs + position);
  }

  public IndexSeekMap(StreamInfo source, long timeOffsetUs) {
    this.source = source;
    this.timeOffsetUs = timeOffsetUs;
  }

  @Override
  public final long getDurationUs() {
    return this.source.getDurationUs();
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    SeekTableHolder seekHolder = source.seekTable;
    // getClass() throws NullPointerException if the seek table is missing, before any lookup runs.
    seekHolder.getClass();

    // Find the sample with the given time
    long newTimeUs = source.getSampleNumber(timeUs);
    long[] timesUs = seekHolder.sampleNumbers;
    int index = Logging.binarySearchFloor(timesUs, newTimeUs, true, false);
    // An index of -1 falls back to sample 0 at position 0.
    long rangeStart = index != -1 ? timesUs[index] : 0;
    long rangeEnd = index != -1 ? seekHolder.offsets[index] : 0;

    SeekPoint start = seekPoint(rangeStart, rangeEnd);
    // An exact hit or the last entry has no following point, so the pair repeats the start.
    if (start.timeUs == timeUs || index == timesUs.length - 1) {
      return new SeekPointPair(start, start);
    } else {
      SeekPoint end = seekPoint(timesUs[index + 1], seekHolder.offsets[index + 1]);
      return new SeekPointPair(start, end);
    }
  }
}
