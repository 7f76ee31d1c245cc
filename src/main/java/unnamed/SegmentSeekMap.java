/*
 * Answers seek requests for media split into several segments. If segmentIndex names a primary
 * segment, its index supplies the sync-point time and offset, and sometimes a later point. Every
 * other segment's index then adjusts those offsets through ElementaryExtractor.adjustSeekOffset.
 * Finally the result is packed into a SeekPointPair.
 */
package unnamed;

/**
 * A {@link SeekMap} over several segments. Seek times come from the segment at {@code
 * segmentIndex}, or from the requested time when that index is -1; the positions are then
 * adjusted against every other segment.
 */
public final class SegmentSeekMap implements SeekMap {

  public final long durationUs;
  public final SegmentInfo[] segments;
  public final int segmentIndex;

  public SegmentSeekMap(long durationUs, SegmentInfo[] segments, int segmentIndex) {
    this.durationUs = durationUs;
    this.segments = segments;
    this.segmentIndex = segmentIndex;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    // With no segments, both seek points fall back to the start.
    if (segments.length == 0) {
      return new SeekPointPair(SeekPoint.START, SeekPoint.START);
    }

    long targetTimeUs;
    long earlierOrEqualPositionUs;
    long laterPositionUs;
    long laterTimeUs;
    if (segmentIndex != -1) {
      SegmentIndex index = segments[segmentIndex].index;
      int targetSegmentPointIndex = ElementaryExtractor.getSyncSampleIndex(index, timeUs);
      // If getSyncSampleIndex reports -1, the primary segment has no usable point, so the result
      // is the start.
      if (targetSegmentPointIndex == -1) {
        return new SeekPointPair(SeekPoint.START, SeekPoint.START);
      }
      targetTimeUs = index.timesUs[targetSegmentPointIndex];
      earlierOrEqualPositionUs = index.offsets[targetSegmentPointIndex];
      // A later point is sought only when the found point lies strictly before timeUs and is not
      // the last entry. For example, a target of 5,000,000 µs with a point at 4,000,000 µs, entry
      // 2 of 5, does look for a later index.
      if (targetTimeUs < timeUs && targetSegmentPointIndex < index.count - 1) {
        int laterSegmentPointIndex = index.getLaterOrEqualIndex(timeUs);
        // A result of -1, or the same entry again, means there is no distinct later point.
        if (laterSegmentPointIndex != -1
            && laterSegmentPointIndex != targetSegmentPointIndex) {
          laterTimeUs = index.timesUs[laterSegmentPointIndex];
          laterPositionUs = index.offsets[laterSegmentPointIndex];
        } else {
          // -9223372036854775807L marks an unset time.
          laterTimeUs = -9223372036854775807L;
          laterPositionUs = -1L;
        }
      } else {
        laterTimeUs = -9223372036854775807L;
        laterPositionUs = -1L;
      }
    } else {
      targetTimeUs = timeUs;
      // Without a primary segment, the earlier position starts at Long.MAX_VALUE. It is then
      // passed through adjustSeekOffset for every segment.
      earlierOrEqualPositionUs = Long.MAX_VALUE;
      laterTimeUs = -9223372036854775807L;
      laterPositionUs = -1L;
    }

    for (int i = 0; i < segments.length; i++) {
      // The primary segment is skipped because its offset already came from its own index.
      if (i != segmentIndex) {
        SegmentIndex index = segments[i].index;
        earlierOrEqualPositionUs =
            ElementaryExtractor.adjustSeekOffset(index, targetTimeUs, earlierOrEqualPositionUs);
        // The later position is adjusted only when a later time was found.
        if (laterTimeUs != -9223372036854775807L) {
          laterPositionUs = ElementaryExtractor.adjustSeekOffset(index, laterTimeUs, laterPositionUs);
        }
      }
    }

    SeekPoint earlierOrEqualSeekPoint = new SeekPoint(targetTimeUs, earlierOrEqualPositionUs);
    // When there is no later time, both ends of the pair are the same earlier point.
    if (laterTimeUs == -9223372036854775807L) {
      return new SeekPointPair(earlierOrEqualSeekPoint, earlierOrEqualSeekPoint);
    }
    SeekPoint laterSeekPoint = new SeekPoint(laterTimeUs, laterPositionUs);
    return new SeekPointPair(earlierOrEqualSeekPoint, laterSeekPoint);
  }
}
