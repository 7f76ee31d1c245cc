/*
 * Coordinates one track slot across a primary playback engine and an optional secondary one. An
 * int state machine decides which engine is in use and which is being waited on; beginWaiting
 * enters a waiting state, and advance, releaseWaiting and finishTransition leave it. Engines are
 * matched to a MediaPeriodHolder by reference equality between their current SampleStream and the
 * holder's stream at trackIndex. Per-engine pending flags, set when sources are assigned, make
 * clearPending call finishPending at most once per assignment.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;
import java.util.Objects;

public final class DualSourceController {

  /**
   * These codes are only compared with == and !=, so their numeric order carries no meaning.
   */
  private static final int STATE_IDLE = 0;
  private static final int STATE_WAITING_PRIMARY = 2;
  private static final int STATE_WAITING_BOTH = 4;
  private static final int STATE_SWITCHING = 3;
  private static final int STATE_WAITING_SECONDARY = 1;

  /**
   * Any non-zero status counts as ready; many methods below check this before touching an engine.
   */
  public static boolean isReady(MediaPlaybackEngine source) {
    int status = source.getBufferedPercentage();
    return status != 0;
  }

  /**
   * A null selection yields an empty array rather than null.
   */
  public static Event4[] toTrackArray(@Nullable TrackSelection selection) {
    int length = (selection != null) ? selection.length() : 0;
    Event4[] tracks = new Event4[length];
    for (int i = 0; i < length; i++) {
      tracks[i] = selection.getFormat(i);
    }
    return tracks;
  }

  /**
   * Acts only when the status is exactly 2; other statuses are left as they are.
   */
  public static void stopIfPaused(MediaPlaybackEngine source) {
    if (source.getBufferedPercentage() == 2) {
      source.stop();
    }
  }

  public static void resetSource(MediaPlaybackEngine source, long position) {
    source.prepare();
    if (source instanceof StubRenderer) {
      StubRenderer renderer = (StubRenderer) source;
      throw null;
    }
  }
  public final int trackIndex;
  public final MediaPlaybackEngine primary;
  @Nullable public final MediaPlaybackEngine secondary;

  /**
   * Holds one of the STATE_ codes; it is changed only by the constructor, finishTransition,
   * advance, releaseWaiting and beginWaiting.
   */
  public int state;

  /**
   * Set by setSourceValid when it assigns sources to that engine; cleared by clearPending after
   * finishPending, or by resetPending without it.
   */
  public boolean primaryPending;
  public boolean secondaryPending;

  public DualSourceController(
      MediaPlaybackEngine primary, @Nullable MediaPlaybackEngine secondary, int trackIndex) {
    this.primary = primary;
    this.trackIndex = trackIndex;
    this.secondary = secondary;
    state = STATE_IDLE;
    primaryPending = false;
    secondaryPending = false;
  }

  /**
   * An engine holding a different stream is removed; one already holding this stream may be told
   * to play.
   */
  public void applyToBoth(
      SampleStream stream,
      SourceCallback callback,
      long positionUs,
      boolean playWhenReady)
      throws PlaybackFailureException {
    updateSource(primary, stream, callback, positionUs, playWhenReady);
    if (secondary != null) {
      updateSource(secondary, stream, callback, positionUs, playWhenReady);
    }
  }

  public boolean hasDataAt(MediaPeriodHolder info, long position) {
    MediaPlaybackEngine source = findSource(info);
    return (source != null) && source.hasBufferedAt(position);
  }

  public void seekIn(MediaPeriodHolder info, long position, boolean playWhenReady)
      throws PlaybackFailureException {
    MediaPlaybackEngine source = findSource(info);
    if (source != null) {
      source.setPlayWhenReady(position, playWhenReady);
    }
  }

  /**
   * Drops the pending state of each engine that is no longer ready, calling finishPending first
   * when its flag is set.
   */
  public void ensureSourceStates() {
    if (!isReady(primary)) {
      clearPending(true);
    }
    if (secondary != null && !isReady(secondary)) {
      clearPending(false);
    }
  }

  /**
   * Unlike clearPending, this pauses the engines and clears the flags without calling
   * finishPending.
   */
  public void resetPending() {
    primary.pause();
    primaryPending = false;
    if (secondary != null) {
      secondary.pause();
      secondaryPending = false;
    }
  }

  /**
   * The primary's code wins unless it is 1, the code selectSource returns when it leaves an engine
   * alone or has just removed it. Example: primary 1 and secondary 3 give 3; primary 0 and
   * secondary 3 give 0.
   */
  public int processSources(MediaPeriodHolder info, PairArrays selections, SourceCallback callback)
      throws PlaybackFailureException {
    int primaryResult = selectSource(primary, info, selections, callback);
    int secondaryResult = selectSource(secondary, info, selections, callback);
    return (primaryResult == 1) ? secondaryResult : primaryResult;
  }

  public void finishTransition(SourceCallback callback) throws PlaybackFailureException {
    removeSource(primary, callback);
    if (secondary != null) {
      // This must be read before removeSource runs, because that call stops and releases the
      // secondary.
      boolean needsSwitch = isReady(secondary) && (state != STATE_SWITCHING);
      removeSource(secondary, callback);
      clearPending(false); // Clear the secondary's pending flag before switching
      if (needsSwitch) {
        sendSwitch(true);
      }
    }
    state = STATE_IDLE;
  }

  /**
   * SWITCHING sends the primary the switch message naming the secondary and moves to
   * WAITING_SECONDARY. WAITING_BOTH sends it to the secondary naming the primary and returns to
   * IDLE. WAITING_PRIMARY just returns to IDLE, and the other states stay unchanged.
   */
  public void advance() throws PlaybackFailureException {
    if ((state == STATE_SWITCHING) || (state == STATE_WAITING_BOTH)) {
      sendSwitch(state == STATE_WAITING_BOTH);
      state = (state == STATE_WAITING_BOTH) ? STATE_IDLE : STATE_WAITING_SECONDARY;
    } else if (state == STATE_WAITING_PRIMARY) {
      state = STATE_IDLE;
    }
  }

  /** Drops the source that is being waited on and falls back to the source in use. */
  public void releaseWaiting(SourceCallback callback) {
    if (!isBusy()) {
      return;
    }
    // The primary is the waited-on engine in WAITING_BOTH and WAITING_PRIMARY, and the secondary
    // in SWITCHING. Example: WAITING_BOTH drops the primary and moves to WAITING_SECONDARY, while
    // the other two states return to IDLE.
    boolean usePrimary = (state == STATE_WAITING_BOTH) || (state == STATE_WAITING_PRIMARY);
    MediaPlaybackEngine target = usePrimary ? primary : secondary;
    removeSource(target, callback);
    clearPending(usePrimary);
    state = (state == STATE_WAITING_BOTH) ? STATE_WAITING_SECONDARY : STATE_IDLE;
  }

  /**
   * Delivered only when the primary's flags equal 2. It goes to the secondary in WAITING_BOTH or
   * WAITING_SECONDARY, and to the primary otherwise.
   */
  public void sendMessage(@Nullable Object payload) throws PlaybackFailureException {
    if (getPrimaryStatus() == 2) {
      if ((state == STATE_WAITING_BOTH) || (state == STATE_WAITING_SECONDARY)) {
        secondary.onResult(1, payload);
      } else {
        primary.onResult(1, payload);
      }
    }
  }

  public void sendMessageFor(int messageType, @Nullable Object payload, MediaPeriodHolder info)
      throws PlaybackFailureException {
    MediaPlaybackEngine source = findSource(info);
    source.onResult(messageType, payload);
  }

  public void sendCommand(FrameRenderListener command) throws PlaybackFailureException {
    // Both engines get the command only when the primary's flags equal 2.
    if (getPrimaryStatus() == 2) {
      primary.onResult(7, command);
      if (secondary != null) {
        secondary.onResult(7, command);
      }
    } else {
      getPrimaryStatus();
    }
  }

  public void sendMetadata(@Nullable ViewportConfig state) throws PlaybackFailureException {
    primary.onResult(18, state);
    if (secondary != null) {
      secondary.onResult(18, state);
    }
  }

  public void setVolume(float volume) throws PlaybackFailureException {
    // Forwarded only when the primary's flags equal 1.
    if (getPrimaryStatus() == 1) {
      primary.onResult(2, volume);
      if (secondary != null) {
        secondary.onResult(2, volume);
      }
    }
  }

  public void applyParams(float speed, float pitch) throws PlaybackFailureException {
    primary.setSpeed(speed, pitch);
    if (secondary != null) {
      secondary.setSpeed(speed, pitch);
    }
  }

  /**
   * Updates at most one engine, preferring the primary when it is ready.
   */
  public void ensureParams() {
    if (isReady(primary)) {
      primary.updateTimeline();
    } else if (secondary != null && isReady(secondary)) {
      secondary.updateTimeline();
    }
  }

  public void setListener(MediaTimeline listener) {
    primary.setListener(listener);
    if (secondary != null) {
      secondary.setListener(listener);
    }
  }

  public void setSourceValid(ConstantKey key, TrackSelection selection, SampleStream output, long offsetUs, boolean addToList, boolean isPlaying, long fromPosition, long toPosition, FirstPart userInfo, SourceCallback callback)
      throws PlaybackFailureException {
    Event4[] tracks = toTrackArray(selection);
    // The primary takes new sources in IDLE, WAITING_PRIMARY and WAITING_BOTH, and the secondary
    // in SWITCHING and WAITING_SECONDARY. The chosen engine is marked pending before its sources
    // are set.
    if ((state == STATE_IDLE) || (state == STATE_WAITING_PRIMARY) || (state == STATE_WAITING_BOTH)) {
      primaryPending = true;
      primary.setSources(key, tracks, output, offsetUs, addToList, isPlaying, fromPosition, toPosition, userInfo);
      callback.onSourcePrepared(primary);
    } else {
      secondaryPending = true;
      secondary.setSources(key, tracks, output, offsetUs, addToList, isPlaying, fromPosition, toPosition, userInfo);
      callback.onSourcePrepared(secondary);
    }
  }

  /**
   * Returns true unless some ready engine has not ended, so it is also true when no engine is
   * ready.
   */
  public boolean isReadyToPlay() {
    boolean ready = true;
    if (isReady(primary)) {
      ready &= primary.isEnded();
    }
    if ((secondary != null) && isReady(secondary)) {
      ready &= secondary.isEnded();
    }
    return ready;
  }

  public boolean isDone(MediaPeriodHolder source) {
    MediaPlaybackEngine target = findSource(source);
    // Also true when no engine matches the holder.
    return (target == null) || target.isReady() || target.isLoadingFlag() || target.isEnded();
  }

  public boolean isEndedFor(MediaPeriodHolder source) {
    return findSource(source).isReady();
  }

  public boolean isActiveFor(MediaPeriodHolder source) {
    // True only for the engine being waited on: the primary while waiting, or the secondary while
    // switching.
    boolean primaryActive = isWaiting() && (findSource(source) == primary);
    boolean secondaryActive = isSwitching() && (findSource(source) == secondary);
    return primaryActive || secondaryActive;
  }

  public long getSourcePosition(@Nullable MediaPeriodHolder info) {
    // Throws NullPointerException when no engine matches the holder.
    return Objects.requireNonNull(findSource(info)).getPosition();
  }

  public void updateAll(long start, long end) throws PlaybackFailureException {
    if (isReady(primary)) {
      primary.setRange(start, end);
    }
    if ((secondary != null) && isReady(secondary)) {
      secondary.setRange(start, end);
    }
  }

  public void flushFor(MediaPeriodHolder info) throws IOException {
    MediaPlaybackEngine source = findSource(info);
    source.stopIfPausedFlag();
  }

  public void finishAll() {
    if (isReady(primary)) {
      stopIfPaused(primary);
    }
    if ((secondary != null) && isReady(secondary)) {
      stopIfPaused(secondary);
    }
  }

  public void seekFor(MediaPeriodHolder info, long position) {
    MediaPlaybackEngine source = findSource(info);
    resetSource(source, position);
  }

  /** Resets every enabled source that is not being waited on. */
  public void resetAll(long position) {
    if (isReady(primary) && (state != STATE_WAITING_BOTH) && (state != STATE_WAITING_PRIMARY)) {
      resetSource(primary, position);
    }
    if ((secondary != null) && isReady(secondary) && (state != STATE_SWITCHING)) {
      resetSource(secondary, position);
    }
  }

  public void removeSource(MediaPlaybackEngine source, SourceCallback callback) {
    // Precondition: the source is one of this controller's two engines. The callback is notified
    // before the engine is stopped and released, and an engine that is not ready is left
    // untouched.
    Assertions.check((primary == source) || (secondary == source));
    if (isReady(source)) {
      callback.onSourceRemoved(source);
      stopIfPaused(source);
      source.release();
    }
  }

  @Nullable
  public MediaPlaybackEngine findSource(@Nullable MediaPeriodHolder info) {
    // The primary is checked first. Null is returned for a null holder, an empty slot or no match.
    if ((info != null) && (info.sampleStreams[trackIndex] != null)) {
      if (primary.getCurrentMetadata() == info.sampleStreams[trackIndex]) {
        return primary;
      } else if ((secondary != null) && (secondary.getCurrentMetadata() == info.sampleStreams[trackIndex])) {
        return secondary;
      }
    }
    return null;
  }

  /**
   * Yields 0, 1 or 2.
   */
  public int countActive() {
    return (isReady(primary) ? 1 : 0) + ((secondary != null && isReady(secondary)) ? 1 : 0);
  }

  public boolean isWaiting() {
    return (state == STATE_WAITING_PRIMARY) || (state == STATE_WAITING_BOTH);
  }

  public boolean isSwitching() {
    return state == STATE_SWITCHING;
  }

  public boolean isBusy() {
    return isWaiting() || isSwitching();
  }

  /** Picks the state to wait in, depending on which sources are enabled. */
  public void beginWaiting() {
    // Precondition: not already busy. A ready primary leads to SWITCHING, otherwise a ready
    // secondary leads to WAITING_BOTH, otherwise to WAITING_PRIMARY.
    Assertions.check(!isBusy());
    if (isReady(primary)) {
      state = STATE_SWITCHING;
    } else if ((secondary != null) && isReady(secondary)) {
      state = STATE_WAITING_BOTH;
    } else {
      state = STATE_WAITING_PRIMARY;
    }
  }

  public boolean isActiveSource() {
    // The primary is in use in IDLE, WAITING_PRIMARY and WAITING_BOTH, and the secondary
    // otherwise. The result is whether that engine is ready.
    return ((state == STATE_IDLE) || (state == STATE_WAITING_PRIMARY) || (state == STATE_WAITING_BOTH))
        ? isReady(primary)
        : isReady(secondary);
  }

  /**
   * Returns 1 when the engine is absent, not ready, waited on, already holding the selected
   * stream, or has ended and been removed. Returns 3 after replacing its sources, and 0 while it
   * is still waiting but not ended.
   */
  public int selectSource(
      @Nullable MediaPlaybackEngine source,
      MediaPeriodHolder info,
      PairArrays selections,
      SourceCallback callback)
      throws PlaybackFailureException {
    if ((source == null) || !isReady(source)) {
      return 1;
    } else {
      boolean isSecondary = (source != primary);
      if (((source == primary) && isWaiting()) || ((source == secondary) && isSwitching())) {
        return 1;
      } else {
        SampleStream currentSource = source.getCurrentMetadata();
        SampleStream newSource = info.sampleStreams[trackIndex];
        boolean shouldSwitch = selections.hasEntry(trackIndex);
        if (shouldSwitch && (currentSource == newSource)) {
          return 1;
        } else if (!source.isWaiting()) {
          Event4[] tracks = toTrackArray(selections.entryStates[trackIndex]);
          source.replaceSources(
              tracks,
              (Objects.requireNonNull(newSource)),
              info.getRendererOffsetUs(),
              info.getStartPositionUs(),
              info.info.periodId);
          return 3;
        } else if (!source.isEnded()) {
          return 0;
        } else {
          removeSource(source, callback);
          // Pending state is finished when the track is no longer selected or a wait is in
          // progress.
          if (!shouldSwitch || isBusy()) {
            clearPending(!isSecondary);
          }
          return 1;
        }
      }
    }
  }

  public boolean isValidFor(MediaPeriodHolder info) {
    return isSourceValid(info, primary) && isSourceValid(info, secondary);
  }

  /**
   * True for a missing engine, an engine with no current stream, or one that still holds the
   * holder's stream and reports ready. Otherwise it is true only if the next holder's stream at
   * trackIndex is the engine's current stream.
   */
  public boolean isSourceValid(MediaPeriodHolder validator, @Nullable MediaPlaybackEngine predicate) {
    if (predicate == null) {
      return true;
    }
    SampleStream newStream = validator.sampleStreams[trackIndex];
    if (predicate.getCurrentMetadata() != null) {
      if (predicate.getCurrentMetadata() == newStream) {
        if ((newStream == null) || predicate.isReady()) {
          return true;
        }
        validator.getNext();
        boolean isLast = validator.info.isLast;
      }
      MediaPeriodHolder next = validator.getNext();
      return (next != null) && (next.sampleStreams[trackIndex] == predicate.getCurrentMetadata());
    } else {
      return true;
    }
  }

  public boolean hasSecondary() {
    return secondary != null;
  }

  public void updateSource(
      MediaPlaybackEngine target,
      SampleStream update,
      SourceCallback callback,
      long position,
      boolean playWhenReady)
      throws PlaybackFailureException {
    // Only ready engines are affected. A different stream removes the engine, while the same
    // stream with playWhenReady forwards the position.
    if (isReady(target)) {
      if (update != target.getCurrentMetadata()) {
        removeSource(target, callback);
      } else if (playWhenReady) {
        target.setPlayWhenReady(position, true);
      }
    }
  }

  /**
   * true messages the secondary with the primary as payload; false messages the primary with the
   * secondary.
   */
  public void sendSwitch(boolean isSwitching) throws PlaybackFailureException {
    if (isSwitching) {
      secondary.onResult(17, primary);
    } else {
      primary.onResult(17, secondary);
    }
  }

  public int getPrimaryStatus() {
    return primary.getFlags();
  }

  /**
   * A cleared flag turns repeat calls into no-ops.
   */
  public void clearPending(boolean isPrimary) {
    if (isPrimary) {
      if (primaryPending) {
        primary.finishPending();
        primaryPending = false;
      }
    } else {
      if (secondaryPending) {
        secondary.finishPending();
        secondaryPending = false;
      }
    }
  }

  public boolean hasSourceFor(@Nullable MediaPeriodHolder mediaPeriodHolder) {
    return findSource(mediaPeriodHolder) != null;
  }

  public long getMinDuration(final long start, final long end) {
    // Long.MAX_VALUE means no engine is ready. Example: clamps of 500 and 300 give 300.
    long result = isReady(primary) ? primary.clampPosition(start, end) : Long.MAX_VALUE;
    if ((secondary != null) && isReady(secondary)) {
      result = Math.min(result, secondary.clampPosition(start, end));
    }
    return result;
  }

  /** Starts the first source in state 1 that is not being waited on. */
  public void prepareNext() throws PlaybackFailureException {
    // The secondary is considered only when the primary is not started here.
    if (primary.getBufferedPercentage() == 1
        && state != STATE_WAITING_BOTH) {
      primary.start();
    } else if ((secondary != null)
        && secondary.getBufferedPercentage() == 1
        && state != STATE_SWITCHING) {
      secondary.start();
    }
  }

  /** Compares two track selections to determine if the source needs to be reset. */
  public void compareTracks(final PairArrays oldSelections, final PairArrays newSelections, final long positionUs) {
    boolean oldEnabled = oldSelections.hasEntry(trackIndex);
    boolean newEnabled = newSelections.hasEntry(trackIndex);
    // The primary is the target when there is no secondary, while switching, or when idle with a
    // ready primary; otherwise the target is the secondary.
    MediaPlaybackEngine target =
        (secondary == null
                || state == STATE_SWITCHING
                || (state == STATE_IDLE && isReady(primary)))
            ? primary
            : secondary;
    if (oldEnabled && !target.isWaiting()) {
      getPrimaryStatus();
      ConstantKey oldFormat = oldSelections.entries[trackIndex];
      ConstantKey newFormat = newSelections.entries[trackIndex];
      // Objects.equals treats two null formats as equal. A reset follows when the track is
      // disabled, its format changed, or a wait is in progress.
      if (!newEnabled || !Objects.equals(newFormat, oldFormat) || isBusy()) {
        resetSource(target, positionUs);
      }
    }
  }
}
