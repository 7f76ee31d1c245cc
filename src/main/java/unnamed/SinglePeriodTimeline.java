package unnamed;

import androidx.annotation.VisibleForTesting;

/**
 * A {@link ForwardingTimeline2} with a single window and a single period, whose unset window
 * duration is taken from the given state.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
public final class SinglePeriodTimeline extends ForwardingTimeline2 {

  public final AdPlaybackState window;

  /**
   * Creates an instance.
   *
   * @param timeline The timeline to forward calls to.
   * @param window The state passed to the period and used for an unset window duration.
   */
  public SinglePeriodTimeline(Timeline timeline, AdPlaybackState window) {
    super(timeline);
    // The timeline must have exactly one window and one period, or construction throws.
    Assertions.checkArgument(timeline.getWindowCount() == 1);
    Assertions.checkArgument(timeline.getPeriodCount() == 1);
    this.window = window;
  }

  @Override
  public PlaybackState getPeriod(int periodIndex, PlaybackState period, boolean setIds) {
    timeline.getPeriod(periodIndex, period, setIds);
    // Keeps every period field that was read, but swaps in the given state as the last argument.
    period.set(period.id, period.uid, period.windowIndex, period.durationUs,
        period.getPositionInWindowUs(), window);
    return period;
  }

  @Override
  public PeriodInfo getWindow(
      int windowIndex, PeriodInfo windowState, boolean setTag, long defaultPositionProjectionUs) {
    PeriodInfo returnedWindow =
        super.getWindow(windowIndex, windowState, setTag, defaultPositionProjectionUs);
    // Only this unset-duration value is replaced from the state. Known durations pass through
    // untouched.
    if (returnedWindow.durationUs == -9223372036854775807L) {
      returnedWindow.durationUs = window.durationUs;
    }
    return returnedWindow;
  }
}
