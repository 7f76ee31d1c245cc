/*
 * Hosts one video player inside a full-size media container and turns the player's callbacks into
 * "onVideoEvent" maps sent through the AdFrame controller. The constructor picks the player by
 * playerType, registers this view as its listener, and uses ConfigManager flags to add a
 * background view and watermark and to enable the spinner; later flags choose detailed time
 * updates and whether the ticker follows playback. Command methods forward to the player and do
 * nothing when it is null. progressTicker is resumed and paused by focus, visibility and playback
 * callbacks, and pauses from focus loss, a hidden window or onPlaybackReady also copy
 * lastTimeUpdate into playbackMark, which gates canplaythrough. The spinner path runs through
 * onVideoSizeChanged, captureSpinnerFrame and onPlaybackReady, and the keep-screen-on path through
 * onPlayStarted and releaseKeepScreenOn.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.impl.R;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.VisibleForTesting;

@ParameterAnnotation
public final class VideoPlayerView extends FrameLayout implements PlayerListener {
    public final FrameLayout mediaContainer;
    public final ImageView frameImage;
    /**
     * URL and headers stored by setSource and passed to player.load by startPlayback; nothing is
     * loaded until both have run.
     */
    public String sourceUrl;
    public String[] sourceHeaders;
    public final View backgroundView;
    /**
     * Starts from the SPINNER_ENABLED flag and is turned off by captureSpinnerFrame when a grab
     * exceeds jankThreshold; while false, onVideoSizeChanged allocates no bitmap.
     */
    public boolean spinnerEnabled;
    /**
     * True once a grab into the current spinnerBitmap succeeded; reset whenever onVideoSizeChanged
     * replaces the bitmap, so onPlaybackReady does not show an ungrabbed one.
     */
    public boolean spinnerFrameGrabbed;
    public Bitmap spinnerBitmap;
    /**
     * Last player position in milliseconds sent as a timeupdate; it stays 0 until the first
     * positive, changed position.
     */
    public long lastTimeUpdate;
    /**
     * screenOnAdded records that this view added the keep-screen-on flag; wasScreenOnFlagSet
     * records that the window already had it, so releaseKeepScreenOn leaves a flag set elsewhere
     * alone.
     */
    public boolean screenOnAdded;
    public boolean wasScreenOnFlagSet;
    /**
     * Set by onPlayStarted and cleared by onPause; captureSpinnerFrame uses it to drop the
     * still-frame overlay once playback runs.
     */
    public boolean playing;
    /**
     * Copy of lastTimeUpdate taken when the ticker pauses for focus loss, a hidden window or
     * playback ready; reportCanPlayThrough emits only while it is still 0.
     */
    public long playbackMark;
    /**
     * Grab time limit in milliseconds, read once from SPINNER_JANK_THRESHOLD_MS.
     */
    public final long jankThreshold;
    @Nullable
    public final BaseTextureView player;
    public final AdFrame controller;
    public final LatencyReport latencyReport;
    @VisibleForTesting
    public final PeriodicTicker progressTicker;

    public VideoPlayerView(Context context,
                           AdFrame controller,
                           int playerType,
                           boolean flag,
                           LatencyReport latencyReport,
                           PlayerOptions playerOptions,
                           @Nullable ActionReporter actionReporter) {
        super(context);
        this.controller = controller;
        this.latencyReport = latencyReport;
        this.mediaContainer = new FrameLayout(context);
        addView(mediaContainer, new FrameLayout.LayoutParams(-1, -1));
        // Checked before its playerConfig field is read on the next line.
        Preconditions2.checkNotNull(controller.getAdConfig());
        PlayerConfig playerConfig =
                controller.getAdConfig().playerConfig;
        EventDispatcher2 eventDispatcher = new EventDispatcher2(
                context,
                controller.getVersionInfo(),
                controller.getRequestId(),
                latencyReport,
                controller.getEventLogger()
        );
        // playerType 3 selects ImmersivePlayerView and 2 selects ExoPlayerView, both sharing
        // eventDispatcher; any other value builds ProgressHost with its own EventDispatcher2 made
        // from the same arguments.
        if (playerType == 3) {
            player = new ImmersivePlayerView(context, eventDispatcher);
        } else if (playerType == 2) {
            player = new ExoPlayerView(
                    context,
                    eventDispatcher,
                    controller,
                    flag,
                    PlayerConfig.from(controller),
                    playerOptions,
                    actionReporter
            );
        } else {
            player = new ProgressHost(
                    context,
                    controller,
                    flag,
                    PlayerConfig.from(controller),
                    playerOptions,
                    new EventDispatcher2(
                            context,
                            controller.getVersionInfo(),
                            controller.getRequestId(),
                            latencyReport,
                            controller.getEventLogger()
                    ),
                    actionReporter
            );
        }
        // Created whether or not VIDEO_BACKGROUND_VIEW is on, since onFirstFrameRendered sets its
        // visibility either way.
        backgroundView = new View(context);
        backgroundView.setBackgroundColor(0);
        mediaContainer.addView(
                player,
                new FrameLayout.LayoutParams(
                        -1, -1, Gravity.CENTER
                )
        );
        // When enabled, the background view sits above the player and covers the video until
        // onFirstFrameRendered hides it.
        if (((Boolean) ConfigManager.getInstance()
                .get(
                        AdFlags.VIDEO_BACKGROUND_VIEW
                ))
                .booleanValue()) {
            mediaContainer.addView(backgroundView, new FrameLayout.LayoutParams(-1, -1));
            mediaContainer.bringChildToFront(backgroundView);
        }
        if (((Boolean) ConfigManager.getInstance()
                .get(
                        AdFlags.VIDEO_WATERMARK
                ))
                .booleanValue()) {
            // The watermark is added after the player and background and brought to the front, so
            // it sits on top of both.
            addWatermark();
        }
        frameImage = new ImageView(context);
        jankThreshold = (Long) ConfigManager.getInstance()
                .get(
                        AdFlags.SPINNER_JANK_THRESHOLD_MS
                );
        spinnerEnabled = ((Boolean) (ConfigManager.getInstance())
                .get(
                        AdFlags.SPINNER_ENABLED)).booleanValue();
        // Records in the latency report whether the spinner was enabled at construction, as "1" or
        // "0".
        if (latencyReport != null) {
            latencyReport.addParam("spinner_used", spinnerEnabled ? "1" : "0");
        }
        progressTicker = new PeriodicTicker(this);
        // Registered last, after every field is assigned, so callbacks into this listener see a
        // fully built view.
        player.setListener(this);
    }

    public final void setStereoVolume(float leftVolume, float rightVolume) {
        if (player != null)
            player.setStereoVolume(leftVolume, rightVolume);
    }

    public final void play() {
        if (player == null)
            return;
        player.play();
    }

    public final void pause() {
        if (player == null) {
            return;
        } else {
            player.pause();
            return;
        }
    }

    public final void setPlaybackSpeed(float speed) {
        if (player == null) {
            return;
        } else {
            // Speed is stored on viewHelper and then the player is refreshed; mute and unmute
            // follow the same two steps.
            player.viewHelper.setSpeed(speed);
            player.refresh();
            return;
        }
    }

    public final void seekToPosition(int position) {
        if (player == null)
            return;
        player.seekTo(position);
    }

    public final void mute() {
        if (player == null) {
            return;
        } else {
            player.viewHelper.setMuted(true);
            player.refresh();
            return;
        }
    }

    public final void unmute() {
        if (player == null) {
            return;
        } else {
            player.viewHelper.setMuted(false);
            player.refresh();
            return;
        }
    }

    public final void setBufferingLevel(int level) {
        if (player == null)
            return;
        player.setBufferingLevel(level);
    }

    public final void setFrameDelay(int frameDelay) {
        if (player == null)
            return;
        player.setFrameDelay(frameDelay);
    }

    public final void setAudioSession(int audioSessionId) {
        if (player == null)
            return;
        player.setAudioSession(audioSessionId);
    }

    @Override
    public final void finalize()
            throws Throwable {
        // Pauses the ticker and hands player.release to Scopes.backgroundExecutor rather than
        // releasing inline; super.finalize runs in the finally block even if either step throws.
        try {
            progressTicker.pause();
            if (player != null) {
                final BaseTextureView playerCached = player;
                Scopes.backgroundExecutor.execute(
                        new Runnable() {

                            public void run() {
                                playerCached.release();
                            }

                        }
                );
            }
        } finally {
            super.finalize();
        }
        return;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Regaining focus resumes the ticker; losing it pauses the ticker and saves the last
        // reported position in playbackMark, which suppresses canplaythrough once that position is
        // nonzero.
        if (hasWindowFocus) {
            progressTicker.resume();
        } else {
            progressTicker.pause();
            playbackMark = lastTimeUpdate;
        }
        // The event is posted to the main thread handler, so it is dispatched after this callback
        // returns.
        AdUtil.mainThreadHandler.post(
                new Runnable() {

                    public void run() {
                        emitVideoEvent(
                                "windowFocusChanged",
                                new String[]{
                                        "hasWindowFocus", String.valueOf(hasWindowFocus)
                                }
                        );
                    }
                }
        );
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        boolean visibilityState;
        // Only visibility 0 resumes the ticker; every other value pauses it and saves playbackMark
        // as for focus loss, and VisibilityNotifier gets the resulting boolean.
        if (visibility == 0) {
            progressTicker.resume();
            visibilityState = true;
        } else {
            progressTicker.pause();
            playbackMark = lastTimeUpdate;
            visibilityState = false;
        }
        AdUtil.mainThreadHandler.post(
                new VisibilityNotifier(this, visibilityState)
        );
    }

    @Override
    public final void onPlayerException(String exceptionMessage, @Nullable String extraParam) {
        // Sends a fixed "what" text with extraParam under "extra"; a null extraParam is still
        // stored under that key.
        emitVideoEvent(
                "exception",
                new String[]{
                        "what", "ExoPlayerAdapter exception", "extra", extraParam
                }
        );
    }

    @Override
    public final void onVideoReady() {
        // Video ready resumes the ticker and posts SurfaceCreatedNotifier to the main thread.
        progressTicker.resume();
        AdUtil.mainThreadHandler.post(
                new SurfaceCreatedNotifier(this)
        );
    }

    public final void reportTimeUpdate() {
        if (player == null) {
            return;
        }
        long currentPos = player.getCurrentPosition();
        // Nothing is sent when the position is unchanged or not positive, so repeated ticks at one
        // spot or before playback emit nothing; for currentPos 1500 the event carries time "1.5"
        // and lastTimeUpdate becomes 1500.
        if (lastTimeUpdate != currentPos && currentPos > 0L) {
            // With DETAILED_TIME_UPDATE on, the event also carries byte counts, dropped frames and
            // the clock's current time in milliseconds.
            if (((Boolean) ConfigManager.getInstance()
                    .get(AdFlags.DETAILED_TIME_UPDATE))
                    .booleanValue()) {
                emitVideoEvent(
                        "timeupdate",
                        new String[]{
                                "time", String.valueOf((float) currentPos / 1000F), "totalBytes",
                                String.valueOf(player.getTotalBytes()), "qoeCachedBytes",
                                String.valueOf(player.getCachedBytes()), "qoeLoadedBytes",
                                String.valueOf(player.getLoadedBytes()), "droppedFrames",
                                String.valueOf(player.getDroppedFrames()), "reportTime",
                                String.valueOf(ServiceLocator.getClock()
                                        .currentTimeMillis())
                        }
                );
            } else {
                emitVideoEvent(
                        "timeupdate",
                        new String[]{
                                "time", String.valueOf((float) currentPos / 1000F)
                        }
                );
            }
            lastTimeUpdate = currentPos;
            return;
        }
    }

    @Override
    public final void reportCanPlayThrough() {
        // Skipped once playbackMark holds a nonzero position; a 30000 ms, 1280x720 video sends
        // duration "30.0", videoWidth "1280" and videoHeight "720".
        if (player == null || playbackMark != 0L) {
            return;
        }
        String eventArgs[] = new String[6];
        eventArgs[0] = "duration";
        float duration = (float) player.getDuration();
        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();
        eventArgs[1] = String.valueOf(duration / 1000F);
        eventArgs[2] = "videoWidth";
        eventArgs[3] = String.valueOf(videoWidth);
        eventArgs[4] = "videoHeight";
        eventArgs[5] = String.valueOf(videoHeight);
        emitVideoEvent("canplaythrough", eventArgs);
        return;
    }

    public final void release() {
        // Stops the ticker, releases the player on the calling thread, and drops the
        // keep-screen-on flag if this view added it.
        progressTicker.pause();
        if (player != null) {
            player.release();
        }
        releaseKeepScreenOn();
    }

    public final void startPlayback(Integer startMillis) {
        if (player == null) {
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so calling this before setSource emits
        // "no_src" instead of loading; startMillis is passed through unchanged.
        if (!TextUtils.isEmpty(sourceUrl)) {
            player.load(sourceUrl, sourceHeaders, startMillis);
        } else {
            emitVideoEvent("no_src", new String[0]);
        }
    }

    public final void applyVolume(int volumePercent) {
        if (player == null) {
            return;
        } else {
            player.applyVolume(volumePercent);
            return;
        }
    }

    public final void seek(int millis) {
        if (player == null) {
            return;
        }
        player.seek(millis);
        return;
    }

    public final void forwardTouchEvent(MotionEvent event) {
        if (player == null) {
            return;
        }
        player.dispatchTouchEvent(event);
    }

    @Override
    public final void captureSpinnerFrame() {
        // Once playing, the still-frame overlay added by onPlaybackReady is removed so the live
        // video shows.
        if (playing && isSpinnerAttached()) {
            mediaContainer.removeView(frameImage);
        }
        // A grab needs the bitmap made by onVideoSizeChanged; spinnerFrameGrabbed is set only when
        // getBitmap returns non-null.
        if (player != null && spinnerBitmap != null) {
            long grabStart = ServiceLocator.getClock()
                    .elapsedRealtime();
            if (player.getBitmap(spinnerBitmap) != null) {
                spinnerFrameGrabbed = true;
            }
            long grabDuration = ServiceLocator.getClock()
                    .elapsedRealtime() - grabStart;
            if (AdsLog.isDebugEnabled()) {
                // Capacity 26 covers the two fixed texts, 24 and 2 characters, plus the digits of
                // grabDuration.
                AdsLog.debug(
                        (new StringBuilder(26 + String.valueOf(grabDuration).length()))
                                .append("Spinner frame grab took ")
                                .append(grabDuration)
                                .append("ms").toString()
                );
            }
            // A grab slower than jankThreshold disables the spinner and drops the bitmap, so
            // onPlaybackReady shows nothing and later grabs are skipped; with a threshold of 50, a
            // 70 ms grab logs spinner_jank "70".
            if (grabDuration > jankThreshold) {
                Logger2.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                spinnerEnabled = false;
                spinnerBitmap = null;
                if (latencyReport != null) {
                    latencyReport.addParam("spinner_jank", Long.toString(grabDuration));
                    return;
                }
            }
        }
    }

    public final void setSource(String url, String cookies[]) {
        sourceUrl = url;
        sourceHeaders = cookies;
    }

    public final void setVideoBounds(int x, int y, int newWidth, int newHeight) {
        if (AdsLog.isDebugEnabled()) {
            // Capacity 31 is the fixed label of 22 characters plus three 3-character separators,
            // with each number's digits added on.
            AdsLog.debug(
                    (new StringBuilder(31 + String.valueOf(x).length() + String.valueOf(y).length() + String.valueOf(newWidth).length() + String.valueOf(newHeight).length())).append("Set video bounds to x:")
                            .append(x).append(";y:").append(y).append(";w:").append(newWidth).append(";h:").append(newHeight).toString()
            );
        }
        // A zero width or height is ignored and the previous layout kept; otherwise the container
        // gets that size, offset by x and y through its left and top margins.
        if (newWidth == 0 || newHeight == 0) {
            return;
        }
        android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(newWidth, newHeight);
        lp.setMargins(x, y, 0, 0);
        mediaContainer.setLayoutParams(lp);
        requestLayout();
    }

    public final void setBackgroundColour(int color) {
        // Colour applies only when VIDEO_BACKGROUND_VIEW is on, the same flag that decides whether
        // backgroundView was added.
        if (((Boolean) ConfigManager.getInstance()
                .get(
                        AdFlags.VIDEO_BACKGROUND_VIEW
                ))
                .booleanValue()) {
            mediaContainer.setBackgroundColor(color);
            backgroundView.setBackgroundColor(color);
        }
    }

    @Nullable
    public final Integer getPlayerId() {
        if (player != null) {
            return player.getPlayerId();
        }
        return null;
    }

    public final void releaseKeepScreenOn() {
        if (controller.getActivity() == null) {
            return;
        }
        // Acts only if this view added the flag and the window did not already have it; with no
        // activity nothing changes and screenOnAdded stays true.
        if (screenOnAdded && !wasScreenOnFlagSet) {
            controller.getActivity().getWindow().clearFlags(128);
            screenOnAdded = false;
        }
    }

    public final boolean isSpinnerAttached() {
        // The overlay counts as attached while it has any parent; onPlaybackReady adds it to
        // mediaContainer and captureSpinnerFrame removes it.
        return frameImage.getParent() != null;
    }

    public final void addWatermark() {
        if (player == null) {
            return;
        }
        Context context = player.getContext();
        TextView watermarkView = new TextView(context);
        Resources resources = ServiceLocator.getResourceProvider()
                .getResources();
        // Without resources the prefix falls back to a built-in literal; the suffix is the
        // player's own name.
        String watermarkPrefix = resources != null ? resources.getString(R.string.watermark_label_prefix) : "AdMob - ";
        String watermarkSuffix = player.getPlayerName();
        watermarkView.setText(watermarkPrefix.concat(watermarkSuffix));
        watermarkView.setTextColor(0xffff0000);
        watermarkView.setBackgroundColor(0xffffff00);
        mediaContainer.addView(
                watermarkView,
                new FrameLayout.LayoutParams(
                        -2, -2, Gravity.CENTER
                )
        );
        mediaContainer.bringChildToFront(watermarkView);
    }

    @Override
    public final void onPlaybackReady() {
        // The overlay needs a grabbed frame, a bitmap not dropped for jank, and no current parent,
        // since ViewGroup rejects adding a child that already has one.
        if (spinnerFrameGrabbed && spinnerBitmap != null && !isSpinnerAttached()) {
            frameImage.setImageBitmap(spinnerBitmap);
            frameImage.invalidate();
            mediaContainer.addView(
                    frameImage,
                    new FrameLayout.LayoutParams(
                            -1,
                            -1
                    )
            );
            mediaContainer.bringChildToFront(frameImage);
        }
        // After the frame is shown, the ticker pauses and playbackMark saves the last position,
        // stopping later canplaythrough events once that position is nonzero.
        progressTicker.pause();
        playbackMark = lastTimeUpdate;
        AdUtil.mainThreadHandler.post(
                new PlaybackReadyNotifier(this)
        );
    }


    @Override
    public final void onPlayStarted() {
        // With TIE_TICKER_TO_PLAYBACK on, play start resumes the ticker and onVideoEnded pauses
        // it.
        if (((Boolean) ConfigManager.getInstance()
                .get(
                        AdFlags.TIE_TICKER_TO_PLAYBACK
                ))
                .booleanValue()) {
            progressTicker.resume();
        }
        if (controller.getActivity() != null) {
            // screenOnAdded stops a second start from reading the flag this view set and marking
            // it as pre-existing, which would keep releaseKeepScreenOn from clearing it.
            if (!screenOnAdded) {
                boolean flagSet = (controller.getActivity()
                        .getWindow()
                        .getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
                wasScreenOnFlagSet = flagSet;
                if (!flagSet) {
                    controller.getActivity()
                            .getWindow()
                            .addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    screenOnAdded = true;
                }
            }
        }
        // playing is set even when no activity is available.
        playing = true;
    }

    @Override
    public final void onFirstFrameRendered() {
        // Hides the background view that covered the player; the event itself is posted to the
        // main thread.
        backgroundView.setVisibility(4);
        AdUtil.mainThreadHandler.post(new Runnable() {

            public void run() {
                emitVideoEvent("firstFrameRendered", new String[0]);
            }

        });
    }

    @Override
    public final void onPause() {
        // The event goes out first, then keep-screen-on is released and playing cleared; the
        // ticker is left running.
        emitVideoEvent("pause", new String[0]);
        releaseKeepScreenOn();
        playing = false;
    }

    @Override
    public final void onVideoSizeChanged(int width, int height) {
        if (spinnerEnabled) {
            // Each side is integer-divided by SPINNER_SCALE_DIVISOR and kept at least 1: 1920x1080
            // with divisor 4 gives 480x270, and a 2-pixel side with divisor 4 gives 1.
            int frameWidth = Math.max(
                    width / ((Integer) ConfigManager.getInstance()
                            .get(
                                    AdFlags.SPINNER_SCALE_DIVISOR
                            )).intValue(), 1);
            int frameHeight = Math.max(
                    height / ((Integer) ConfigManager.getInstance()
                            .get(
                                    AdFlags.SPINNER_SCALE_DIVISOR
                            )).intValue(), 1);
            // The bitmap is replaced only when its size differs, and the grab flag resets because
            // the old frame no longer fits.
            if (spinnerBitmap == null || spinnerBitmap.getWidth() != frameWidth || spinnerBitmap.getHeight() != frameHeight) {
                spinnerBitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
                spinnerFrameGrabbed = false;
            }
        }
    }

    @Override
    public final void onVideoEnded() {
        if (((Boolean) ConfigManager.getInstance()
                .get(
                        AdFlags.TIE_TICKER_TO_PLAYBACK
                ))
                .booleanValue()) {
            progressTicker.pause();
        }
        emitVideoEvent("ended", new String[0]);
        releaseKeepScreenOn();
    }

    @Override
    public final void onError(String what, @Nullable String extra) {
        // A null extra is still stored under "extra", since the pairing loop only checks whether a
        // key is pending.
        emitVideoEvent("error", new String[]{
                "what", what, "extra", extra
        });
    }

    public final void notifyEvent(String name, String params[]) {
        // Public entry that sends any named event through the same key-value packing.
        emitVideoEvent(name, params);
    }

    // params alternate key, value; a trailing key without a value is dropped
    public final void emitVideoEvent(String event, String... params) {
        // playerId goes in first and event second, so a params key named "playerId" or "event"
        // overwrites them.
        Map eventDispatch = new HashMap();
        Integer playerId = getPlayerId();
        if (playerId != null) {
            eventDispatch.put("playerId", playerId.toString());
        }
        eventDispatch.put("event", event);
        // paramKey holds a pending key and the next element becomes its value; for ("error",
        // "what", "x") the map holds playerId, event=error and what=x.
        String paramKey = null;
        String paramList[] = params;
        int i = 0;
        int j = params.length;
        do {
            String currentParam;
            if (i >= j) {
                break;
            }
            currentParam = paramList[i];
            if (paramKey == null) {
                paramKey = currentParam;
            } else {
                eventDispatch.put(paramKey, currentParam);
                paramKey = null;
            }
            i++;
        } while (true);
        // The whole map goes to the controller under the fixed name "onVideoEvent".
        controller.dispatchEvent("onVideoEvent", eventDispatch);
    }
}
