/*
 * Gives an empty static body for each PlayerEventListener2 callback, with the listener as the
 * first parameter. Every method here returns at once and ignores all of its arguments, so calling
 * any of them has no effect on the listener or on player state. These bodies suit a default that
 * leaves each callback without behaviour until something overrides it.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NoOpEventHandlers {
    /**
     * Each method's remaining parameters match that callback's own arguments, and none of them is
     * read.
     */
    public static void onPlaybackState(PlayerEventListener2 player2, int i) {}

    public static void onSourceChanged(PlayerEventListener2 player2, MediaPlayerApi mediaPlayerApi, KeyHolder keyHolder) {}

    public static void onTimelineChanged(PlayerEventListener2 player2, MediaTimeline mediaTimeline, int i) {}

    public static void onMediaItemTransition(PlayerEventListener2 player2, @Nullable MediaDescriptor mediaDescriptor, int i) {}

    public static void onTracksChanged(PlayerEventListener2 player2, TrackInfo trackInfo) {}

    public static void onIsPlayingChanged(PlayerEventListener2 player2, boolean z) {}

    public static void onPlaybackParametersChanged(PlayerEventListener2 player2, PlaybackParams playbackParams) {}

    public static void onPlayerError(PlayerEventListener2 player2, CacheKey cacheKey) {}

    /**
     * This one stays deprecated. Like onPlayWhenReadyChanged below, it takes a boolean and an int,
     * and it also does nothing.
     */
    @Deprecated
    public static void onPlayerStateChanged(PlayerEventListener2 player2, boolean z, int i) {}

    public static void onPlayWhenReadyChanged(PlayerEventListener2 player2, boolean z, int i) {}

    public static void onRepeatModeChanged(PlayerEventListener2 player2, int i) {}

    public static void onShuffleModeChanged(PlayerEventListener2 player2, boolean z) {}

    public static void onPlayerErrorChanged(PlayerEventListener2 player2, @Nullable PlaybackInfo playbackInfo) {}

    public static void onDeviceInfoChanged(PlayerEventListener2 player2, PlaybackInfo playbackInfo) {}

    public static void onPositionDiscontinuity(PlayerEventListener2 player2, PositionInfo positionInfo, PositionInfo positionInfo2, int i) {}

    public static void onMediaMetadataChanged(PlayerEventListener2 player2, MediaMetadata mediaMetadata) {}

    public static void onVolumeChanged(PlayerEventListener2 player2, float f) {}

    public static void onAudioSessionIdChanged(PlayerEventListener2 player2, int i) {}

    public static void onSkipSilenceEnabledChanged(PlayerEventListener2 player2, boolean z) {}

    public static void onDeviceVolumeChanged(PlayerEventListener2 player2, int i, int i1) {}

    public static void onVideoSizeChanged(PlayerEventListener2 player2, AdError adError) {}
}
