/*
 * Seek map over several sample sources that always reports itself seekable and returns the
 * duration fixed at construction. For a requested time it asks every source for its seek points
 * and returns the pair whose first point lies earliest.
 */
package unnamed;

import java.util.Objects;

public final class MultiSourceSeekMap implements SeekMap {
  
  public final SampleSource2 sources;
  public final long durationUs;

  public MultiSourceSeekMap(SampleSource2 source, long duration) {
    Objects.requireNonNull(source);
    sources = source;
    durationUs = duration;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  // Picks the seek points whose first point has the smallest position among all sources.
  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    SampleSource2 sourceList = sources;
    // Needs at least one source, since an empty array throws here. Because the comparison is
    // strict, ties keep the earlier source: first positions 400, 250, 250 pick index 1.
    SeekPointPair bestResult = sourceList.getSources()[0].getSeekPoints(timeUs);
    for(int i = 1; i < sourceList.getSources().length; ++i) {
      SeekPointPair current = sourceList.getSources()[i].getSeekPoints(timeUs);
      if (current.first.position < bestResult.first.position) {
        bestResult = current;
      }
    }
    return bestResult;
  }
}
