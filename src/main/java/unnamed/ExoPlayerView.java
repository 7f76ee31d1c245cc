/*
 * Hosts a PlayerAdapter inside a TextureView: it turns the view's SurfaceTexture into a Surface
 * for the player, sizes itself to the content's aspect ratio, and relays player callbacks to a
 * PlayerListener, the EventDispatcher2 and the AdFrame. prepareSource builds a player only once
 * both a source URL (from setSource or onPermission) and a surface exist, so either may arrive
 * first; the surface callback calls prepareSource when no player exists yet. The player's state is
 * mirrored in playerState: 3 triggers the one-time ready handling in onPlayerStarted and 4 the
 * ended handling. Listener callbacks are posted to the main thread handler, and releasePlayer
 * resets the per-player flags for the next player.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;
import android.view.TextureView;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A texture view that hosts a {@link PlayerAdapter} and manages interaction with it.
 */
public final class ExoPlayerView extends BaseTextureView
    implements TextureView.SurfaceTextureListener,
        PlayerEventListener {

  // Play state of Player
  public int playerState = 1;

  // Ad container
  public final AdFrame container;
  // Player options
  public final PlayerOptions options;

  /**
   * Null until prepareSource creates a player or takes one from the precache, and set back to null
   * by releasePlayer.
   */
  public PlayerAdapter player;
  /**
   * Attached in the constructor, then told about pause, play, stop, ready and rendered-frame
   * events.
   */
  public final EventDispatcher2 eventRouter;
  /**
   * When true, onSurfaceTextureAvailable routes frames through a SphericalVideoProcessor and
   * getSource adds " spherical".
   */
  public final boolean isSpherical;

  // Delegation to PlayerListener
  public PlayerListener listener;
  // Content's width
  public int videoWidth;
  // Content's height
  public int videoHeight;
  // Aspect ratio of the content
  public float aspectRatio;
  // Renders spherical content
  public SphericalVideoProcessor renderThread;
  // An error has occurred
  public boolean hasError;

  // Output surface of the player
  public Surface surface;
  // Whether the ready state has already been handled
  public boolean playbackStarted;
  // Playback was requested before the player was ready.
  public boolean pendingPlay;
  /**
   * URL last given to onPermission. With allowSourceSwitch set and playback in state 4, a
   * different URL makes prepareSource replace the player.
   */
  public String sourceUrl;
  /**
   * Passed to the player as its sources on the non-cache path. When no fallbacks are given, it
   * holds just the URL.
   */
  public String[] sourceUrls;
  /**
   * Used only to log the spherical setup event; a null logger skips that event.
   */
  @Nullable
  public final ActionReporter eventLogger;

  public ExoPlayerView(
      Context context,
      EventDispatcher2 eventRouter,
      AdFrame container,
      boolean isSpherical,
      boolean isDebug,
      PlayerOptions options,
      @Nullable ActionReporter eventLogger) {
    super(context);

    this.container = container;
    this.eventRouter = eventRouter;
    this.isSpherical = isSpherical;
    this.options = options;
    // Attaches this view to the dispatcher right away, before any player exists.
    eventRouter.attach(this);
    this.eventLogger = eventLogger;
  }

  /**
   * Generate error message with exception canonical name and its message.
   */
  public static String formatError(String prepend, Exception error) {
    String errorName = error.getClass().getCanonicalName();
    String errorMessage = error.getMessage();
    // Capacity counts the two separators plus the String.valueOf lengths, so a null name or
    // message counts as "null", the same four characters append writes. Example: prepend
    // "onLoadException" with an IOException whose message is "timeout" gives
    // "onLoadException/java.io.IOException:timeout".
    StringBuilder builder =
        new StringBuilder(
            prepend.length()
                + 1
                + String.valueOf(errorName).length()
                + 1
                + String.valueOf(errorMessage).length());
    builder.append(prepend);
    builder.append("/");
    builder.append(errorName);
    builder.append(":");
    builder.append(errorMessage);
    return builder.toString();
  }

  @Override
  public final void setListener(PlayerListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onException(String event, Exception error) {
    // Formatted once so the log line and the posted listener message carry the same text.
    String errorMessage = formatError("onLoadException", error);
    Logger2.warn("ExoPlayerAdapter exception: ".concat(errorMessage));
    ServiceLocator.getErrorReporter().report(error, "AdExoPlayerView.onException");
    // The posted task reads listener when it runs, not when it is posted, so a listener cleared in
    // between gets no call.
    AdUtil.mainThreadHandler.post(
        () -> {
          if (listener != null) {
            listener.onPlayerException("ExoPlayerAdapter exception", errorMessage);
          }
        });
  }

  /**
   * Notify player adapter when buffering changes.
   */
  @Override
  public final void onBufferingChanged(int percent) {
    if (player != null) {
      player.onBufferingUpdate(percent);
    }
  }

  /**
   * Get surface size from player and rearrange the size on host view.
   */
  @Override
  public final void onVideoSizeChanged(int playerWidth, int playerHeight) {
    // Stored before the ratio update so later calls to updateVideoAspect, including from
    // onSurfaceTextureAvailable, use the content size.
    videoWidth = playerWidth;
    videoHeight = playerHeight;
    updateVideoAspect();
  }

  @Override
  public final void onSeekComplete(int position) {
    if (player != null) {
      player.onSeekComplete(position);
    }
  }

  @Override
  public final void onPrepared(int duration) {
    if (player != null) {
      player.onPrepared(duration);
    }
  }

  /**
   * Handle error
   */
  @Override
  public final void onError(String message, Exception error) {
    String errorMessage = formatError(message, error);
    Logger2.warn("ExoPlayerAdapter error: ".concat(errorMessage));
    // Once set, isPlayerValid and isReady return false, so seeks and position reads do nothing or
    // return 0 until releasePlayer clears the flag.
    hasError = true;
    if (options.toggleMuteWithPlayback) {
      unmute();
    }
    AdUtil.mainThreadHandler.post(
        () -> {
          if (listener != null) {
            listener.onPlayerError("ExoPlayerAdapter error", errorMessage);
          }
        });
    ServiceLocator.getErrorReporter().report(error, "AdExoPlayerView.onError");
  }

  /**
   * Forwards a seek update to the {@link AdFrame} on a background executor.
   */
  @Override
  public final void onSeekUpdate(boolean offsetSeek, long errorOrPosition) {
    // Without a container the update is dropped. With one, the AdFrame handles it on the
    // background executor, not on the calling thread.
    if (container != null) {
      Scopes.backgroundExecutor.execute(() -> container.handleSeekUpdate(offsetSeek, errorOrPosition));
    }
  }

  @Override
  public final String getSource() {
    // true != isSpherical equals !isSpherical. Spherical content gives "ExoPlayer/2 spherical" and
    // other content gives "ExoPlayer/2".
    return "ExoPlayer/2".concat(true != isSpherical ? "" : " spherical");
  }

  @Override
  public final void setSource(@Nullable String url) {
    // A null URL is ignored. Otherwise the URL becomes the only source, with no fallbacks and no
    // permission.
    if (url != null) {
      onPermission(url, null, null);
    }
  }

  @Override
  public final void prepare() {
    // Only a valid player is stopped and released. The pause and stop notifications are sent
    // either way.
    if (isPlayerValid()) {
      player.stop();
      releasePlayer();
    }
    eventRouter.onPaused();
    super.viewHelper.onPlaybackPaused();
    eventRouter.onStopped();
  }

  @Override
  public final void release() {
    AdUtil.mainThreadHandler.post(
        () -> {
          float volume = super.viewHelper.getVolume();
          if (player != null) {
            try {
              player.setVolume(volume, false);
            } catch (IOException e) {
              Logger2.error("", e);
            }
          } else {
            Logger2.warn("Trying to set volume before player is initialized.");
          }
        });
  }

  @Override
  public final void start() {
    if (isReady()) {
      if (options.toggleMuteWithPlayback) {
        unmute();
      }
      player.setPlayWhenReady(false);
      eventRouter.onPaused();
      super.viewHelper.onPlaybackPaused();
      AdUtil.mainThreadHandler.post(
          () -> {
            if (listener != null) {
              listener.onPaused();
            }
          });
    }
  }

  @Override
  public final void pause() {
    if (isReady()) {
      if (options.toggleMuteWithPlayback) {
        mute();
      }
      player.setPlayWhenReady(true);
      eventRouter.onPlaying();
      super.viewHelper.onPlaybackStarted();
      super.eventHub.onPlaybackStarted();
      AdUtil.mainThreadHandler.post(
          () -> {
            if (listener != null) {
              listener.onPlaying();
            }
          });
    } else {
      pendingPlay = true;
    }
  }

  @Override
  public final int getCurrentPosition() {
    // Reads 0 until the player is valid and has left state 1. The long value is narrowed to int.
    return isReady() ? (int) player.getCurrentPosition() : 0;
  }

  @Override
  public final int getDuration() {
    return isReady() ? (int) player.getDuration() : 0;
  }

  @Override
  public final void setVolume(float vol1, float vol2) {
    if (renderThread != null) {
      renderThread.applyDrag(vol1, vol2);
    }
  }

  @Override
  public final void seekTo(int offset) {
    // A seek made before the player is ready is dropped, not queued.
    if (isReady()) {
      player.seekTo(offset);
    }
  }

  @Override
  public final int getBufferedPercent() {
    return videoWidth;
  }

  @Override
  public final int getVideoWidth() {
    return player != null ? player.getVideoWidth() : -1;
  }

  @Override
  public final long getTimestamp() {
    // These getters need only a non-null player, not a ready one, and return -1L when no player
    // exists.
    return player != null ? player.getTimestamp() : -1L;
  }

  @Override
  public final int getVideoHeight() {
    return videoHeight;
  }

  @Override
  public final long getDurationMs() {
    return player != null ? player.getDurationMs() : -1L;
  }

  @Override
  public final long getPositionMs() {
    return player != null ? player.getPositionMs() : -1L;
  }

  @Override
  public final void onPermission(
      @Nullable String url, @Nullable String[] fallbackUrls, @Nullable Integer requiredPermission) {
    // A null URL leaves the current source and player untouched.
    if (url == null) {
      return;
    }
    // The fallback array is copied, so later changes by the caller don't reach sourceUrls. When
    // fallbacks are given, they alone become the player's sources, and url is kept only in
    // sourceUrl.
    if (fallbackUrls != null) {
      sourceUrls = Arrays.copyOf(fallbackUrls, fallbackUrls.length);
    } else {
      sourceUrls = new String[] {url};
    }
    // The old URL is read before it is overwritten, because the switch check compares against it.
    String sourceUrl = this.sourceUrl;
    // Example: with allowSourceSwitch on, source A in state 4 and a new url B, the result is true
    // and prepareSource rebuilds the player. The same URL, or any other state, gives false, so an
    // existing player only gets the new permission.
    boolean sourceSwitched =
        options.allowSourceSwitch
            && sourceUrl != null
            && !url.equals(sourceUrl)
            && playerState == 4;
    this.sourceUrl = url;
    prepareSource(sourceSwitched, requiredPermission);
  }

  @Override
  @Nullable
  public final Integer getDefaultSize() {
    return player != null ? player.getDefaultSize() : null;
  }

  @Override
  public final void onOrientationChanged(int orientationCode) {
    if (player != null) {
      player.onOrientationChanged(orientationCode);
    }
  }

  /**
   * Builds a MediaPlayerAdapter from the container's context. The caller must still set the
   * sources, the event listener and the surface, as prepareSource does.
   */
  public final PlayerAdapter createPlayer(@Nullable Integer requiredPermission) {
    PlayerOptions options = this.options;
    AdFrame container = this.container;
    PlayerAdapter player =
        new MediaPlayerAdapter(
            /* context= */ container.getContext(), options, container, requiredPermission);
    Logger2.info("ExoPlayerAdapter initialized.");
    return player;
  }

  @Override
  public final void onSeek(int offset) {
    if (player != null) {
      player.onSeek(offset);
    }
  }

  /** User-Agent option for network requests. */
  public final String getUserAgent() {
    // Reads the version from the container's version info, so container must be set when this
    // runs.
    return ServiceLocator.getDeviceInfo().getUserAgent(container.getContext(), container.getVersionInfo().version);
  }

  /** Checks if ExoPlayerAdapter is ready to be started and not in error state. */
  public final boolean isReady() {
    // releasePlayer also resets playerState to 1, so a freshly built player counts as not ready
    // until a state change, or the initial check in prepareSource, moves it on.
    return isPlayerValid() && playerState != 1;
  }

  /**
   * Checks if ExoPlayer is in valid state.
   *
   * @return {@code false} if either ExoPlayerAdapter is null or ExoPlayer is in error state
   */
  public final boolean isPlayerValid() {
    // hasError keeps this false after onError even while the adapter itself still reports that it
    // is valid.
    return player != null && player.isValid() && !hasError;
  }

  /**
   * A forwarding method that notify {@link PlayerListener} when reaching the end of playback of the
   * current media.
   */
  @Override
  public final void onCompletion() {
    AdUtil.mainThreadHandler.post(
        () -> {
          if (listener != null) {
            listener.onCompletion();
          }
        });
  }

  /**
   * Initialize the required player instance according to the source URL.
   */
  public final void prepareSource(boolean sourceCacheUrl, @Nullable Integer requiredPermission) {
    // With a player present and no source switch, only the permission is updated; the surface and
    // sources stay as they are.
    if (player != null && !sourceCacheUrl) {
      player.applyPermission(requiredPermission);
      return;
    }
    // Both a URL and a surface are required. Whichever of onPermission and
    // onSurfaceTextureAvailable comes last triggers the build; an earlier call returns without
    // doing anything.
    if (sourceUrl != null) {
      if (surface != null) {
        if (sourceCacheUrl) {
          // A switch without a valid player stops here, but sourceUrl already holds the new URL.
          if (isPlayerValid()) {
            // Close old player before opening a new one.
            player.stop();
            releasePlayer();
          } else {
            Logger2.warn("No valid ExoPlayerAdapter exists when switch source.");
            return;
          }
        }

        // Sources prefixed with "cache:" come from the precache.
        if (sourceUrl.startsWith("cache:")) {
          // The cache entry decides the path. A PrecachedPlayer hands over its existing player,
          // and a UrlPreloadTask supplies a local URL plus bytes already loaded. Anything else
          // counts as a miss, which returns without building a player.
          AbstractPrecacheHandler precacheHandler = container.getPrecache(sourceUrl);
          if (precacheHandler instanceof PrecachedPlayer) {
            PrecachedPlayer precachedPlayer = (PrecachedPlayer) precacheHandler;
            player = precachedPlayer.getPlayer();
            player.applyPermission(requiredPermission);
            if (!player.isValid()) {
              Logger2.warn("Precached video player has been released.");
              return;
            }
          } else if (precacheHandler instanceof UrlPreloadTask) {
            UrlPreloadTask preloadTask = (UrlPreloadTask) precacheHandler;
            String userAgent = getUserAgent();
            // The buffer, the finished flag and the current URL are all read before any player is
            // created, so a null URL aborts with nothing built.
            ByteBuffer preloadBuffer = preloadTask.drainBuffer();
            boolean preloadFinished = preloadTask.isFinished();
            String localCacheUrl = preloadTask.getCurrentUrl();
            if (localCacheUrl == null) {
              Logger2.warn("Stream cache URL is null.");
              return;
            }
            player = createPlayer(requiredPermission);
            player.setCachedSources(
                new Uri[] {Uri.parse(localCacheUrl)}, userAgent, preloadBuffer, preloadFinished);
          } else {
            String showMisses = String.valueOf(sourceUrl);
            Logger2.warn("Stream cache miss: ".concat(showMisses));
            return;
          }
        } else {
          player = createPlayer(requiredPermission);
          String userAgent2 = getUserAgent();
          // Every entry of sourceUrls is parsed in order, so all fallbacks from onPermission reach
          // the player.
          Uri[] sourceUris = new Uri[sourceUrls.length];
          for (int i = 0; i < sourceUrls.length; i++) {
            sourceUris[i] = Uri.parse(sourceUrls[i]);
          }
          player.setSources(sourceUris, userAgent2);
        }
        // Every path that reaches this point has set sources or taken a precached player, so the
        // listener is attached to a player that is already configured.
        player.setEventListener(this);

        setSurface(surface, false);
        // The player may already be past state 1, for example a precached one, so its state is
        // read once here. State 3 runs the ready handling now, because onPlayerStateChanged
        // ignores a state equal to playerState.
        if (player.isValid()) {
          int state = player.getPlaybackState();
          playerState = state;
          if (state == 3) {
            onPlayerStarted();
          }
        }
      }
    }
  }

  /**
   * Passes the output surface to the player.
   */
  public final void setSurface(Surface player, boolean releaseSurface) {
    // The parameter named player is the Surface. Passing null with releaseSurface true is how
    // releasePlayer and surface destruction detach the output.
    if (this.player != null) {
      try {
        this.player.setSurface(player, releaseSurface);
      } catch (IOException e) {
        Logger2.error("", e);
      }
    } else {
      Logger2.warn("Trying to set surface before player is initialized.");
    }
  }

  /**
   * Handle player state changed callback and notify {@link PlayerListener} about the ready and
   * ended states.
   */
  @Override
  public final void onPlayerStateChanged(int currentState) {
    // A repeated report of the same state is ignored, so the ready and ended handling run once per
    // transition.
    if (this.playerState != currentState) {
      this.playerState = currentState;
      switch (currentState) {
        // State 3 is handled as ready and state 4 as ended. Any other value is only recorded in
        // playerState.
        case 3:
          onPlayerStarted();
          break;
        case 4:
          if (options.toggleMuteWithPlayback) {
            unmute();
          }
          eventRouter.onPaused();
          super.viewHelper.onPlaybackPaused();
          AdUtil.mainThreadHandler.post(
              () -> {
                if (listener != null) {
                  listener.onEnded();
                }
              });
          break;
      }
    }
  }

  /** Notify {@link PlayerListener} the first time the player is ready. */
  public final void onPlayerStarted() {
    // playbackStarted limits this to once per player; releasePlayer clears it for the next player.
    if (!playbackStarted) {
      playbackStarted = true;
      AdUtil.mainThreadHandler.post(
          () -> {
            if (listener != null) {
              listener.onReady();
            }
          });
      release();
      eventRouter.onReady();
      // pendingPlay is set when pause is called before the player is ready, so that call is made
      // again now that isReady can pass.
      if (pendingPlay) {
        pause();
      }
    }
  }

  /** Adjust the view measures after it gets content size. */
  public final void updateVideoAspect() {
    applyAspectRatio(videoWidth, videoHeight);
  }

  /**
   * Adjust the view measures about stream size.
   *
   * @param width the width of video track.
   * @param height the height of video track.
   */
  public final void applyAspectRatio(int width, int height) {
    // A height of zero or less falls back to 1.0 to avoid dividing by zero. Example: 1920x1080
    // gives about 1.778. A layout is requested only when the ratio changes.
    float ratio = height > 0 ? (float) width / (float) height : 1.0F;
    if (aspectRatio != ratio) {
      // Update the ASR of the host view of player and ask the system to redraw.
      aspectRatio = ratio;
      requestLayout();
    }
  }

  public final void mute() {
    if (player != null) {
      player.setMuted(true);
    }
  }

  public final void unmute() {
    if (player != null) {
      player.setMuted(false);
    }
  }

  public final void releasePlayer() {
    if (player != null) {
      // The surface is detached first, then the listener is removed and the player released, so no
      // callbacks reach this view after release.
      setSurface(null, true);
      if (player != null) {
        player.setEventListener(null);
        player.release();
        player = null;
      }
      // Resets the per-player state, so the next player starts from state 1 with the error,
      // started and pending-play flags all cleared.
      playerState = 1;
      hasError = false;
      playbackStarted = false;
      pendingPlay = false;
    }
  }

  /** {@inheritDoc} */
  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Surface callbacks reach this view only from the point it is attached to a window.
    setSurfaceTextureListener(this);
  }

  /**
   * {@inheritDoc}
   *
   * @param widthMeasureSpec horizontal space requirements.
   * @param heightMeasureSpec vertical space requirements.
   */
  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int width = getMeasuredWidth();
    int height = getMeasuredHeight();

    // Keep the content's aspect ratio, unless spherical rendering is active.
    if ((aspectRatio != 0.0F) && (renderThread == null)) {
      float asrChange = (float) width / (float) height;
      if (aspectRatio > asrChange) height = (int) ((float) width / aspectRatio);
      if (aspectRatio < asrChange) width = (int) ((float) height * aspectRatio);
    }
    setMeasuredDimension(width, height);
    // The adjustment above is skipped when renderThread is set, so the processor gets the full
    // measured size.
    if (renderThread != null) {
      // Notify SVP to redraw the canvas with the size changes.
      renderThread.setViewportSize(width, height);
    }
  }

  @Override
  public final void onSurfaceTextureAvailable(
      SurfaceTexture surface, final int width, final int height) {
    if (isSpherical) {
      // The flag value is cast to Boolean and unboxed, so it must hold a non-null Boolean.
      if ((Boolean) FlagStore.getInstance().get(AdFlags.LOG_SPHERICAL_PLAYER)) {
        if (eventLogger != null) {
          EventBuilder2 eventBuilder = eventLogger.newEvent();
          eventBuilder.add("action", "svp_aepv");
          eventBuilder.send();
        }
      }
      // The processor draws onto the view's texture and exposes its own input texture. If that
      // texture is missing, the processor is released and the player renders straight to the
      // view's texture.
      renderThread = new SphericalVideoProcessor(getContext());
      renderThread.setTexture(surface, width, height);
      renderThread.start();
      // Use the processor's texture if it was created successfully.
      SurfaceTexture bufferTexture = renderThread.getSurfaceTexture();
      if (bufferTexture != null) surface = bufferTexture;
      else {
        renderThread.release();
        renderThread = null;
      }
    }
    // The chosen texture, the processor's or the view's, is wrapped once and kept in this.surface
    // for player builds that happen later.
    this.surface = new Surface(surface);
    // Without a player, this may build one now if a URL is already set. An existing player is
    // moved to the new surface instead.
    if (player == null) {
      prepareSource(false, null);
    } else {
      setSurface(this.surface, true);
      if (!options.toggleMuteWithPlayback) {
        mute();
      }
    }
    // Use the view size until the content size is known.
    if ((videoWidth == 0) || (videoHeight == 0))
      applyAspectRatio(width, height);
    else {
      updateVideoAspect();
    }
    AdUtil.mainThreadHandler.post(
        () -> {
          if (listener != null) {
            listener.onSurfaceAvailable();
          }
        });
  }

  @Override
  public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    start();

    // Spherical processing is torn down here; the next available texture creates a new processor.
    if (renderThread != null) {
      renderThread.release();
      renderThread = null;
    }
    // Surface cleanup runs only when a player exists. Without one, this.surface is kept as it is.
    if (this.player != null) {
      unmute();
      if (this.surface != null) {
        this.surface.release();
      }
      this.surface = null;
      setSurface(null, true);
    }
    AdUtil.mainThreadHandler.post(
        () -> {
          if (listener != null) {
            listener.onSurfaceDestroyed();
          }
        });
    // Returning true lets TextureView release the SurfaceTexture itself.
    return true;
  }

  @Override
  public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    if (renderThread != null) {
      // Notify SVP to redraw the canvas with the size changes.
      renderThread.setViewportSize(width, height);
    }
    AdUtil.mainThreadHandler.post(
        () -> {
          if (listener != null) {
            listener.onSurfaceSizeChanged(width, height);
          }
        });
  }

  // onSurfaceTextureUpdated callback is invoked when the surface SurfaceTexture updated
  @Override
  public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    // Each rendered frame is reported to the dispatcher, and to the event hub together with the
    // current listener.
    eventRouter.onFrameRendered(this);
    super.eventHub.onSurfaceUpdated(surface, listener);
  }

  /** Inform listener when window visibility status changed */
  @Override
  public final void onWindowVisibilityChanged(int visibility) {
    // Capacity is the 46 characters of the fixed prefix plus the digits of visibility.
    StringBuilder logString = new StringBuilder(String.valueOf(visibility).length() + 46);
    logString.append("AdExoPlayerView3 window visibility changed to ");
    logString.append(visibility);
    AdsLog.verbose(logString.toString());
    AdUtil.mainThreadHandler.post(
        () -> {
          if (listener != null) {
            listener.onWindowVisibilityChanged(visibility);
          }
        });
    super.onWindowVisibilityChanged(visibility);
  }
}
