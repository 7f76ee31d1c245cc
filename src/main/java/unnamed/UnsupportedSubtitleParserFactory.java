/*
 * Rejects every format: supportsFormat always answers false, so callers that check it first never
 * reach create, which throws.
 */
package unnamed;

/** A {@link ExtractorFactory} that doesn't support any formats. */
public final class UnsupportedSubtitleParserFactory implements ExtractorFactory {
  @Override
  public final int getCueReplacementBehavior(TrackFormat format) {
    // The format is never read, so every input gets the same value.
    return 1;
  }

  @Override
  public final boolean supportsFormat(TrackFormat format) {
    return false;
  }

  @Override
  public final DataHandler create(TrackFormat format) {
    throw new IllegalStateException(
        "This SubtitleParser.Factory doesn't support any formats.");
  }
}
