/*
 * Extractor over a single segment: every sequence maps to the one RangedUri given at construction,
 * with one chunk, zero start time, zero length and zero duration.
 */
package unnamed;

public final class EmptyExtractorSource implements Extractor {
  public final RangedUri output;

  @Override
  public final long getTimeUs(long sequence) {
    return 0L;
  }

  @Override
  public final long getSeekPositionUs(long sequence, long positionUs) {
    // With only one chunk, a seek lands at the requested position unchanged.
    return positionUs;
  }

  @Override
  public final RangedUri getRangedUri(long sequence) {
    return output;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getLengthUs(long sequence, long lengthUs) {
    return 0L;
  }

  @Override
  public final long getDurationUs() {
    return 0L;
  }

  @Override
  public final int getChunkCount(long sequence) {
    return 1;
  }

  public EmptyExtractorSource(RangedUri rangedUri) {
    output = rangedUri;
  }
}
