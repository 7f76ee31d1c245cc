/*
 * Maps a seek time to a byte position. The time is converted through the LongConverter, and the
 * result is interpolated across the stored data range with ValueInterpolator. Every time yields
 * one seek point, returned as both entries of the pair. All state is set once in the constructor
 * and never changes afterwards.
 */
package unnamed;

/** A seek map that interpolates seek positions from a converted timestamp. */
public final class ChunkedSeekMap implements SeekMap {
  public final LongConverter positionMap;
  public final long timeUs;
  public final long durationUs;
  public final long dataStartPosition;
  public final long dataEndPosition;
  public final long averageBitrate;

  public ChunkedSeekMap(
      LongConverter positionMap,
      long timeUs,
      long durationUs,
      long dataStartPosition,
      long dataEndPosition,
      long byteDuration,
      long averageBitrate) {
    this.positionMap = positionMap;
    this.timeUs = timeUs;
    this.dataStartPosition = dataStartPosition;
    this.dataEndPosition = dataEndPosition;
    // The durationUs field holds byteDuration, which getByteDuration hands to the interpolation in
    // getSeekPoints.
    this.durationUs = byteDuration;
    this.averageBitrate = averageBitrate;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getDurationUs() {
    return timeUs;
  }

  public final long getByteDuration() {
    return durationUs;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    long timestamp = positionMap.convert(timeUs);
    // Interpolates the converted timestamp, with 0 as its lower bound, across dataStart to dataEnd
    // using the byte duration and average bitrate.
    long seekPosition =
        ValueInterpolator.interpolate(
            timestamp, 0, getDataStart(), getDataEnd(), getByteDuration(), getAverageBitrate());
    // The point keeps the requested time, not the converted timestamp, and pairs it with the
    // interpolated byte position.
    SeekPoint point = new SeekPoint(timeUs, seekPosition);
    return new SeekPointPair(point, point);
  }

  public final long getDataEnd() {
    return dataEndPosition;
  }

  public final long timeToPosition(long timeUs) {
    return positionMap.convert(timeUs);
  }

  public final long getDataStart() {
    return dataStartPosition;
  }

  public final long getAverageBitrate() {
    return averageBitrate;
  }
}
