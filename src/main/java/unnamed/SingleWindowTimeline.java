/*
 * Timeline that always reports exactly one window and one period, both filled with fixed
 * placeholder values. Durations and times use the sentinel -9223372036854775807, the window is not
 * seekable and is dynamic, and positions are zero. The window carries the given media descriptor
 * and is marked as a placeholder. The period's uid is the shared
 * PlaceholderTimeline.PLACEHOLDER_UID.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

/** A placeholder timeline with a single window and a single period. */
@VisibleForTesting
public final class SingleWindowTimeline extends MediaTimeline {

  public final MediaDescriptor source;

  public SingleWindowTimeline(MediaDescriptor source) {
    this.source = source;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public MediaWindow getWindow(int windowIndex, MediaWindow window, long defaultPositionProjectionUs) {
    // The index and projection arguments are ignored; the passed window is overwritten and
    // returned, so callers can reuse one instance.
    window.set(
        MediaWindow.SINGLE_WINDOW_UID,
        source,
        null,
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        /* isSeekable= */ false,
        /* isDynamic= */ true,
        /* liveConfiguration= */ null,
        /* defaultPositionUs= */ 0L,
        -9223372036854775807L,
        /* firstPeriodIndex= */ 0,
        /* lastPeriodIndex= */ 0,
        /* positionInFirstPeriodUs= */ 0L);
    window.isPlaceholder = true;
    return window;
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public PlaybackState2 getPeriod(int periodIndex, PlaybackState2 period, boolean setIds) {
    // With setIds false the index and id are null; with setIds true they are 0 and the placeholder
    // uid.
    period.updateState(
        /* index= */ setIds ? 0 : null,
        /* idObj= */ setIds ? PlaceholderTimeline.PLACEHOLDER_UID : null,
        /* duration= */ 0,
        /* determinedDurationUs= */ -9223372036854775807L,
        /* positionInWindowMs= */ 0L,
        /* adPlaybackState= */ AdPlaybackState2.NONE,
        /* isTimelineDynamic= */ true);
    return period;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return PlaceholderTimeline.PLACEHOLDER_UID;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Compares by reference, so an equal but distinct object gives -1.
    return uid == PlaceholderTimeline.PLACEHOLDER_UID ? 0 : -1;
  }
}
