package unnamed;

import android.util.Pair;
import androidx.annotation.Nullable;

import java.util.Objects;

public abstract class MediaTimeline {

  /** An empty timeline. */
  public static final MediaTimeline EMPTY = new EmptyTimeline();

  static {
    // Loads PlayerUtil; the computed keys are not kept.
    String unused = PlayerUtil.INFO;
    Integer.toString(0, 36);
    Integer.toString(1, 36);
    Integer.toString(2, 36);
  }

  /** Returns the number of windows in the timeline. */
  public abstract int getWindowCount();

  /** Returns the index of the first window, or -1 if the timeline is empty. */
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : 0;
  }

  /** Returns the index of the last window, or -1 if the timeline is empty. */
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : getWindowCount() - 1;
  }

  /**
   * Returns the index of the window before the specified window, or -1 if it is the first window.
   */
  public int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (windowIndex == getFirstWindowIndex(false)) {
      return -1;
    } else {
      return windowIndex - 1;
    }
  }

  /**
   * Returns the number of periods in the timeline.
   */
  public abstract int getPeriodCount();

  /** Populates a {@link PlaybackState2} with data for the period with the specified unique identifier. */
  public PlaybackState2 getPeriodByUid(Object periodUid, PlaybackState2 period) {
    int periodIndex = getIndexOfPeriod(periodUid);
    return getPeriod(periodIndex, period, true);
  }

  /**
   * Calls {@link #getPeriodPosition(Window, PlaybackState2, int, long, long)} with a zero default
   * position projection and requires a non-null result.
   */
  public final Pair getDefaultPeriodPosition(
      Window window, PlaybackState2 period, int windowIndex, long windowPositionUs) {
    Pair position = getPeriodPosition(
        window, period, windowIndex, windowPositionUs, /* defaultPositionProjectionUs= */ 0L);
    Objects.requireNonNull(position);
    return position;
  }

  /**
   * Converts (windowIndex, windowPositionUs) to the corresponding (periodUid, periodPositionUs).
   *
   * @param window A {@link Window} that may be overwritten.
   * @param period A {@link PlaybackState2} that may be overwritten.
   * @param windowIndex The window index.
   * @param windowPositionUs The window time, or -9223372036854775807 to start at position zero.
   * @param defaultPositionProjectionUs A duration into the future that the populated window's
   *     default start position should be projected.
   * @return The corresponding (periodUid, periodPositionUs).
   */
  @Nullable
  public final Pair getPeriodPosition(
      Window window,
      PlaybackState2 period,
      int windowIndex,
      long windowPositionUs,
      long defaultPositionProjectionUs) {
    Checks2.checkIndex(windowIndex, getWindowCount(), "index");
    getWindow(windowIndex, window, defaultPositionProjectionUs);
    if (windowPositionUs == -9223372036854775807L) {
      long defaultPositionUs = window.defaultPositionUs;
      windowPositionUs = 0L;
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period, false);
    int nextPeriodIndex;
    for (; periodIndex < window.lastPeriodIndex; periodIndex = nextPeriodIndex) {
      long positionInWindowUs = period.positionInWindowUs;
      if (positionInWindowUs == windowPositionUs) {
        break;
      }
      nextPeriodIndex = periodIndex + 1;
      long nextPositionInWindowUs = getPeriod(nextPeriodIndex, period, false).positionInWindowUs;
      if (nextPositionInWindowUs > windowPositionUs) {
        break;
      }
    }
    getPeriod(periodIndex, period, true);
    long positionInWindowUs = period.positionInWindowUs;
    long periodDurationUs = period.durationUs;
    long periodPositionUs =
        Math.max(
            0L,
            periodDurationUs != -9223372036854775807L
                ? Math.min(windowPositionUs - positionInWindowUs, periodDurationUs - 1L)
                : windowPositionUs - positionInWindowUs);
    Object periodUid = period.uid;
    Objects.requireNonNull(periodUid);
    return Pair.create(periodUid, periodPositionUs);
  }

  /**
   * Compares this timeline with the specified timeline to check if their timeline data is equal.
   *
   * <p>The compared timeline data includes the windows, the periods and the window order from the
   * first to the last window.
   */
  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MediaTimeline)) {
      return false;
    }
    MediaTimeline timeline = (MediaTimeline) obj;
    if (timeline.getWindowCount() == getWindowCount()
        && timeline.getPeriodCount() == getPeriodCount()) {
      Window window = new Window();
      PlaybackState2 period = new PlaybackState2();
      Window otherWindow = new Window();
      PlaybackState2 otherPeriod = new PlaybackState2();
      for (int i = 0; i < getWindowCount(); i++) {
        if (!getWindow(i, window, 0L).equals(timeline.getWindow(i, otherWindow, 0L))) {
          return false;
        }
      }
      for (int i = 0; i < getPeriodCount(); i++) {
        if (!getPeriod(i, period, true).equals(timeline.getPeriod(i, otherPeriod, true))) {
          return false;
        }
      }
      int windowIndex = getFirstWindowIndex(true);
      if (windowIndex != timeline.getFirstWindowIndex(true)) {
        return false;
      }
      int lastWindowIndex = getLastWindowIndex(true);
      if (lastWindowIndex == timeline.getLastWindowIndex(true)) {
        while (windowIndex != lastWindowIndex) {
          int nextWindowIndex = getNextWindowIndex(windowIndex, 0, true);
          if (nextWindowIndex != timeline.getNextWindowIndex(windowIndex, 0, true)) {
            return false;
          }
          windowIndex = nextWindowIndex;
        }
        return true;
      }
    }
    return false;
  }

  /** Returns the hash code of the timeline data as compared by {@link #equals(Object)}. */
  @Override
  public final int hashCode() {
    Window window = new Window();
    PlaybackState2 period = new PlaybackState2();
    int result = 7;
    result = 31 * result + getWindowCount();
    for (int i = 0; i < getWindowCount(); i++) {
      result = 31 * result + getWindow(i, window, 0L).hashCode();
    }
    result = 31 * result + getPeriodCount();
    for (int i = 0; i < getPeriodCount(); i++) {
      result = 31 * result + getPeriod(i, period, true).hashCode();
    }
    for (int windowIndex = getFirstWindowIndex(true);
        windowIndex != -1;
        windowIndex = getNextWindowIndex(windowIndex, 0, true)) {
      result = 31 * result + windowIndex;
    }
    return result;
  }

  /** Populates a {@link Window} with data for the window at the specified index. */
  public abstract Window getWindow(
      int windowIndex, Window window, long defaultPositionProjectionUs);

  /** Populates a {@link PlaybackState2} with data for the period at the specified index. */
  public abstract PlaybackState2 getPeriod(int periodIndex, PlaybackState2 period, boolean setIds);

  /** Returns the index of the period identified by its unique {@code uid}. */
  public abstract int getIndexOfPeriod(Object uid);

  /** Returns the unique id of the period identified by its index. */
  public abstract Object getUidOfPeriod(int periodIndex);

  // Utility methods.

  /** Returns whether the timeline is empty. */
  public final boolean isEmpty() {
    return getWindowCount() == 0;
  }

  /**
   * Returns the index of the window after the window indexed by {@code windowIndex} depending on
   * {@code repeatMode}: 0 stops after the last window, 1 repeats the current window and 2 wraps
   * around to the first window.
   *
   * @param windowIndex Index of a window in the timeline.
   * @param repeatMode A repeat mode.
   * @param shuffleModeEnabled Whether shuffling is enabled.
   * @return The index of the next window, or -1 if this is the last window.
   * @throws IllegalStateException for any other repeat mode.
   */
  public int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    switch (repeatMode) {
      case 0:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled) ? -1 : windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled)
            ? getFirstWindowIndex(shuffleModeEnabled)
            : windowIndex + 1;
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Returns the index of the period after the given period, moving to the next window's first
   * period when the given period is the last one of its window.
   *
   * @param periodIndex the index of a period in the timeline.
   * @param period the {@link PlaybackState2} object to store period data.
   * @param window the {@link Window} object to store window data.
   * @param repeatMode the repeat mode.
   * @param shuffleModeEnabled whether the shuffle mode is enabled.
   * @return the index of the next period, or -1 if there is none.
   */
  public final int getAdjacentWindowIndex(
      int periodIndex,
      PlaybackState2 period,
      Window window,
      int repeatMode,
      boolean shuffleModeEnabled) {
    int windowIndex = getPeriod(periodIndex, period, false).currentIndex;
    if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
      int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
      if (nextWindowIndex == -1) {
        return -1;
      }
      return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
    }

    return periodIndex + 1;
  }
}
