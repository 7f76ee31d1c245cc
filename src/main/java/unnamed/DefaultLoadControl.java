/*
 * Decides, for one or more players sharing one buffer allocator, whether each player should keep
 * loading and when playback may start or resume. It uses duration thresholds that differ for local
 * and remote media, plus a byte target per player. Each player has a ReferenceCounter in
 * playerStates that holds its byte target, a reference count and a loading flag. onPrepared
 * registers a player and onTracksSelected sizes its target, then pushes the sum of all targets to
 * the allocator. onStopped and onReleased drop the player again, and onPrepared requires every
 * player to call from the same thread.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class DefaultLoadControl implements LoadControlPolicy {
  /**
   * An empty scheme or one of these schemes makes isLocalPlayback treat a media item as local.
   */
  public static final ListConstants ALLOWED_SCHEMES =
      ListConstants.of("file", "content", "data", "android.resource", "rawresource", "asset");

  public final BufferAllocator allocator;
  public final TimelineWindow clock;
  public final PlaybackState2 window;
  public final long backBufferDurationUs;
  public final long minBufferUs;
  public final long minBufferForLocalUs;
  public final long maxBufferUs;
  public final long maxBufferForLocalUs;
  public final long bufferForPlaybackUs;
  public final long bufferForPlaybackLocalUs;
  public final long bufferAfterRebufferUs;
  public final long bufferAfterRebufferLocalUs;
  /**
   * Maps each player id to its ReferenceCounter. canContinueLoading reads the loading flag of
   * every entry.
   */
  public final ConcurrentHashMap playerStates;
  public final ImmutableMap3 targetOverrides;

  /**
   * Holds -1 while no thread is bound. Otherwise it holds the thread id recorded by the first
   * onPrepared, and onReleased resets it once no players remain.
   */
  public long playbackThreadId;

  /** Creates a {@code DefaultLoadControl} with the default buffer durations. */
  public DefaultLoadControl() {
    this.allocator =
        new BufferAllocator(true, 65536);
    this.minBufferUs = Logging.msToUs(50000L);
    this.minBufferForLocalUs = Logging.msToUs(1000L);
    this.maxBufferUs = Logging.msToUs(50000L);
    this.maxBufferForLocalUs = Logging.msToUs(50000L);
    this.bufferForPlaybackUs = Logging.msToUs(1000L);
    this.bufferForPlaybackLocalUs = Logging.msToUs(1000L);
    this.bufferAfterRebufferUs = Logging.msToUs(2000L);
    this.bufferAfterRebufferLocalUs = Logging.msToUs(1000L);
    this.backBufferDurationUs = Logging.msToUs(0L);
    playerStates = new ConcurrentHashMap<>();
    ImmutableMap3 overrides = ImmutableMap3.of();
    this.targetOverrides = ImmutableMap3.copyOf(overrides);
    this.playbackThreadId = -1L;
    // Each check asserts that the first literal is at least the second, restating the millisecond
    // values given to msToUs above. The pairs against 0 require a non-negative value, and the
    // others require each minimum to cover the playback thresholds and each maximum to be at least
    // the minimum.
    checkBufferConfig(1000, 0, "bufferForPlaybackMs", "0");
    checkBufferConfig(1000, 0, "bufferForPlaybackForLocalPlaybackMs", "0");
    checkBufferConfig(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
    checkBufferConfig(1000, 0, "bufferForPlaybackAfterRebufferForLocalPlaybackMs", "0");
    checkBufferConfig(50000, 1000, "minBufferMs", "bufferForPlaybackMs");
    checkBufferConfig(
        1000, 1000, "minBufferForLocalPlaybackMs", "bufferForPlaybackForLocalPlaybackMs");
    checkBufferConfig(50000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
    checkBufferConfig(
        1000,
        1000,
        "minBufferForLocalPlaybackMs",
        "bufferForPlaybackAfterRebufferForLocalPlaybackMs");
    checkBufferConfig(50000, 50000, "maxBufferMs", "minBufferMs");
    checkBufferConfig(50000, 1000, "maxBufferForLocalPlaybackMs", "minBufferForLocalPlaybackMs");
    checkBufferConfig(0, 0, "backBufferDurationMs", "0");
    this.clock = new TimelineWindow();
    this.window = new PlaybackState2();
  }

  public static void checkBufferConfig(int min, int subtract, String min_name, String name) {
    Checks2.checkArgument(min >= subtract, "%s cannot be less than %s", min_name, name);
  }

  public static final boolean asBoolean(boolean b) {
    return b ? true : false;
  }

  @Override
  public final void onPrepared(LogSessionHolder2 playerId) {
    long playbackThreadId = Thread.currentThread().getId();
    Checks2.checkState(
        this.playbackThreadId == -1L || this.playbackThreadId == playbackThreadId,
        "Players that share the same LoadControl must share the same playback thread. See"
            + " ExoPlayer.Builder.setPlaybackLooper(Looper).");
    this.playbackThreadId = playbackThreadId;
    // A repeated onPrepared for a known player only increments refCount, so removePlayer must run
    // as many times before the entry is removed.
    ReferenceCounter counter = (ReferenceCounter) playerStates.getOrDefault(playerId, null);
    if (counter == null) {
      // No entry exists for this player.
      playerStates.put(playerId, new ReferenceCounter());
    }
    else {
      // An entry already exists for this player.
      counter.refCount++;
    }
    // Re-reads the entry because the new-player branch leaves counter null. The target is reset to
    // the override or 13107200 and the flag is cleared, but the allocator is not updated until
    // tracks are selected.
    counter = (ReferenceCounter) playerStates.get(playerId);
    int overrideSize = getOverrideBufferSize(playerId);
    counter.count = overrideSize == -1 ? 13107200 : overrideSize;
    counter.onPrepared = false;
  }

  @Override
  public final void onTracksSelected(LoadParameters name,
      TrackGroupArray2 trackGroups, TrackSelection[] trackSelections) {
    // An override wins. Otherwise the target is the sum of a per-type figure over the non-null
    // selections, clamped to [13107200, 210239488].
    int overrideSize = getOverrideBufferSize(name.playerId);
    ReferenceCounter counter = (ReferenceCounter) playerStates.get(name.playerId);
    if (overrideSize == -1) {
      boolean isLocalPlayback = isLocalPlayback(name);
      overrideSize = 0;
      for (TrackSelection trackSelectionisEnabled : trackSelections) {
        if (trackSelectionisEnabled == null) {
          continue;
        }
        // Unlisted types add 131072. For example, remote selections of types 1 and 2 give 13107200
        // + 131072000 = 144179200, which lies inside the clamp, while an empty or all-null array
        // sums to 0 and is raised to 13107200.
        int i = 131072;
        switch (trackSelectionisEnabled.getTrackGroup().type) {
          case -1:
          case 1:
            i = 13107200;
            break;
          case 0:
            i = 144310272;
            break;
          case 2:
            i = isLocalPlayback ? 19660800 : 131072000;
            break;
          case 4:
            i = 26214400;
            break;
          default:
            // Leave as default.
        }
        overrideSize += i;
      }
      overrideSize = Math.max(13107200, Math.min(overrideSize, 210239488));
    }
    counter.count = overrideSize;
    updateAllocatorTarget();
  }

  @Override
  public final void onStopped(LogSessionHolder2 playerId) {
    removePlayer(playerId);
  }

  @Override
  public final void onReleased(LogSessionHolder2 playerId) {
    removePlayer(playerId);
    // Unbinding only after the last player leaves lets a later player prepare on a different
    // thread.
    if (playerStates.isEmpty()) {
      playbackThreadId = -1L;
    }
  }

  @Override
  public final SegmentAllocator getPlayerAllocator(LogSessionHolder2 playerId) {
    return new PlayerScopedAllocator(this, playerId);
  }

  public final BufferAllocator getAllocator() {
    return allocator;
  }

  public final ConcurrentHashMap getPlayerStates() {
    return playerStates;
  }

  @Override
  public final long getBackBufferDurationUs(LogSessionHolder2 playerId) {
    return backBufferDurationUs;
  }

  @Override
  public final boolean retainsBuffer(LogSessionHolder2 playerId) {
    return false;
  }

  @Override
  public final boolean canContinueLoading(LogSessionHolder2 playerId,
      MediaTimeline timeline, FirstPart mediaPeriodId,
      long loadingPositionUs) {
    // Returns true only when no tracked player has its loading flag set. shouldContinueLoading is
    // what writes that flag.
    for (ReferenceCounter state : (Collection<ReferenceCounter>) playerStates.values()) {
      if (state.onPrepared) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean shouldContinueLoading(LoadParameters state) {
    ReferenceCounter currentDefaultLoadControlStrategy =
        (ReferenceCounter) playerStates.get(state.playerId);
    int bufferedBytes = getBufferedBytes(state.playerId);
    int targetBufferBytes = getTargetBufferBytes(state.playerId);
    // The preload player ignores durations and loads just until its bytes reach its target.
    if (state.playerId.equals(LogSessionHolder2.PRELOAD)) {
      return bufferedBytes < targetBufferBytes;
    }
    boolean isLocal = isLocalPlayback(state);
    long minBufferUs = asBoolean(isLocal) ? this.minBufferForLocalUs : this.minBufferUs;
    long maxBufferUs = asBoolean(isLocal) ? this.maxBufferForLocalUs : this.maxBufferUs;
    // Above speed 1 the minimum is converted with mediaDurationForPlayout and then capped at the
    // maximum.
    if (state.playbackSpeed > 1) {
      long mediaDurationMinBufferUs =
          Logging.mediaDurationForPlayout(minBufferUs, state.playbackSpeed);
      minBufferUs = Math.min(mediaDurationMinBufferUs, maxBufferUs);
    }
    long bufferedDurationUs = state.bufferedDurationUs;
    // Below the larger of the minimum and 500000, the flag turns on if the media is local or its
    // bytes are under target. At or above the maximum, or at the byte target, the flag turns off.
    // Between the two it keeps its previous value, so with the local 1000 ms and 50000 ms
    // thresholds, loading that has started carries on.
    if (bufferedDurationUs < Math.max(minBufferUs, 500000L)) {
      currentDefaultLoadControlStrategy.onPrepared =
          asBoolean(isLocal) || bufferedBytes < targetBufferBytes;
      if (!currentDefaultLoadControlStrategy.onPrepared && bufferedDurationUs < 500000L) {
        Log2.w("DefaultLoadControl",
            "Target buffer size reached with less than 500ms of buffered media data.");
      }
    }
    else if (bufferedDurationUs >= maxBufferUs || bufferedBytes >= targetBufferBytes) {
      currentDefaultLoadControlStrategy.onPrepared = false;
    }
    return currentDefaultLoadControlStrategy.onPrepared;
  }

  @Override
  public final boolean shouldStartPlayback(LoadParameters state) {
    // When rebuffering is set, the after-rebuffer thresholds are used. For remote media these
    // correspond to 2000 ms, against 1000 ms otherwise.
    boolean playWhenReady = state.rebuffering;
    long bufferedDurationUs =
        state.bufferedDurationUs;
    float playbackSpeed = state.playbackSpeed;
    boolean isLocal = isLocalPlayback(state);
    // Convert the buffered media duration into playout duration.
    long playedOutDurationUs = Logging.playoutDurationForMedia(bufferedDurationUs, playbackSpeed);
    // Get the minimum duration of buffered media required for playback to start or resume.
    long minBufferDurationUs;
    boolean isLiveStream;
    // isLiveStream copies isLocal in both branches, so the byte test in the return applies only to
    // non-local media.
    if (playWhenReady) {
      isLiveStream = isLocal;
      minBufferDurationUs = asBoolean(isLocal) ? this.bufferAfterRebufferLocalUs : this.bufferAfterRebufferUs;
    }
    else {
      isLiveStream = isLocal;
      minBufferDurationUs = asBoolean(isLocal) ? this.bufferForPlaybackLocalUs : this.bufferForPlaybackUs;
    }
    // Require at most half of the target live offset, if one is set.
    long targetLiveOffsetUs = state.targetLiveOffsetUs;
    // The compared sentinel means no offset is set. Otherwise the threshold is capped at half the
    // offset, so an offset of 1000000 caps it at 500000.
    if (targetLiveOffsetUs != -9223372036854775807L) {
      minBufferDurationUs = Math.min(targetLiveOffsetUs / 2, minBufferDurationUs);
    }
    // Playback may start when the threshold is zero or less, or when the buffer plays out for at
    // least the threshold. It may also start when the media is non-local and the buffered bytes
    // have reached the target.
    return minBufferDurationUs <= 0
        || playedOutDurationUs >= minBufferDurationUs
        || !asBoolean(isLiveStream)
            && getBufferedBytes(state.playerId) >= getTargetBufferBytes(state.playerId);
  }

  // Internal methods.
  public final void removePlayer(LogSessionHolder2 playerId) {
    // Unknown players are ignored. An entry and its share of the allocator target disappear only
    // when refCount reaches zero.
    ReferenceCounter state = (ReferenceCounter) playerStates.getOrDefault(playerId, null);
    if (state != null && --state.refCount == 0) {
      playerStates.remove(playerId);
      updateAllocatorTarget();
    }
  }

  public final int getOverrideBufferSize(LogSessionHolder2 playerId) {
    // Overrides are keyed by the player's tag, and a missing entry or a stored -1 both mean no
    // override.
    Integer overrideBufferSize = (Integer) targetOverrides.get(playerId.tag);
    if (overrideBufferSize != null && overrideBufferSize != -1) {
      return overrideBufferSize;
    }
    return -1;
  }

  public final void updateAllocatorTarget() {
    // With no players left, the allocator is reset rather than given a zero target. Otherwise it
    // gets the sum of all counts, for example 13107200 + 144179200 = 157286400.
    if (playerStates.isEmpty()) {
      allocator.reset();
      return;
    }
    int targetSize = 0;
    for (ReferenceCounter val : (Collection<ReferenceCounter>) playerStates.values()) {
      targetSize += val.count;
    }
    allocator.setTargetBufferSize(targetSize);
  }

  public final boolean isLocalPlayback(LoadParameters state) {
    MediaTimeline timeline = state.timeline;
    // Maps the period to its window and then to the window's media item. The window and clock
    // fields are reused as scratch objects, so their contents change on every call.
    int windowIndex = timeline.getPeriodByUid(state.mediaPeriodId.periodUid, window).windowIndex;
    MediaItemSource localConfiguration =
        timeline.getWindow(windowIndex, clock, 0L).mediaItem.localConfiguration;
    if (localConfiguration == null) {
      return false;
    }
    String scheme = localConfiguration.uri.getScheme();
    return TextUtils.isEmpty(scheme) || ALLOWED_SCHEMES.contains(scheme);
  }

  public final int getBufferedBytes(LogSessionHolder2 playerId) {
    // Scales getCount() by 65536, the figure also passed to the allocator. Like
    // getTargetBufferBytes, it expects the player to be registered, because a missing entry yields
    // null here.
    return ((ReferenceCounter) playerStates.getOrDefault(playerId, null)).getCount() * 65536;
  }

  public final int getTargetBufferBytes(LogSessionHolder2 playerId) {
    ReferenceCounter state = (ReferenceCounter) playerStates.getOrDefault(playerId, null);
    return state.count;
  }
}
