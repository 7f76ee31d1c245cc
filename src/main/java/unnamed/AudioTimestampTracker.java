package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampTracker {

  public final AudioTrack audioTrack;
  public final AudioTimestamp timestamp;
  public long baseFramePosition;
  public long lastFramePosition;
  public long wrapAroundCount;
  public long estimatedPosition;

  public AudioTimestampTracker(AudioTrack audioTrack) {
    this.audioTrack = audioTrack;
    this.timestamp = new AudioTimestamp();
  }

  /**
   * Polls for a timestamp and updates internal state.
   *
   * @return Whether a timestamp was retrieved from the {@link AudioTrack}.
   */
  public final boolean updateTimestamp() {
    boolean updated = audioTrack.getTimestamp(timestamp);
    if (updated) {
      long rawPosition = timestamp.framePosition;
      // A raw position below the previous one counts as a wrap of a 32-bit counter.
      if (lastFramePosition > rawPosition) {
        // The value must have wrapped around.
        wrapAroundCount++;
      }
      lastFramePosition = rawPosition;
      // Example: base 0, one wrap, raw 100 gives 100 + 4294967296 = 4294967396.
      estimatedPosition = rawPosition + baseFramePosition + (wrapAroundCount << 32);
    }
    return updated;
  }

  /** Returns the timestamp's nanoTime converted to microseconds. */
  public final long getPresentationTimeUs() {
    // Integer division truncates, so 1999 ns gives 1 us.
    return timestamp.nanoTime / 1000;
  }

  /** Returns the estimated position. */
  public final long getEstimatedPosition() {
    return estimatedPosition;
  }
}
