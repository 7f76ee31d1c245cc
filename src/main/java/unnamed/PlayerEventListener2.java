/*
 * Callback interface for media player changes. Each method reports one kind of change, such as
 * loading, playing, errors, timeline, tracks, sizes or volume. onEvents instead receives the
 * player together with a KeyHolder.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface PlayerEventListener2 {
    void onCues(CueGroup cueGroup);

    void onEvents(MediaPlayerApi player, KeyHolder keyHolder);

    void onIsLoadingChanged(boolean z);

    void onIsPlayingChanged(boolean z);

    /**
     * The descriptor is nullable, so implementations must handle a transition with no item.
     */
    void onMediaItemTransition(@Nullable MediaDescriptor mediaDescriptor, int i);

    void onMediaMetadataChanged(MediaFormatHolder mediaFormatHolder);

    void onPlayWhenReadyChanged(boolean z, int i);

    void onPlaybackParametersChanged(CacheKey cacheKey);

    void onPlaybackStateChanged(int i);

    void onPlaybackSuppressionReasonChanged(int i);

    void onPlayerError(PlayerException playerException);

    /**
     * The error is nullable here, unlike onPlayerError, so an implementation must accept null.
     */
    void onPlayerErrorChanged(@Nullable PlayerException playerException);

    /**
     * Deprecated callback that reports a boolean and a state int together. Implementations still
     * have to provide it.
     */
    @Deprecated
    void onPlayerStateChanged(boolean z, int i);

    void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int i);

    void onRepeatModeChanged(int i);

    void onSkipSilenceEnabledChanged(boolean z);

    void onSurfaceSizeChanged(int i, int i2);

    void onTimelineChanged(MediaTimeline timeline, int i);

    void onTracksChanged(TrackSelectionInfo trackSelectionInfo);

    void onVideoSizeChanged(VideoSize videoSize);

    void onVolumeChanged(float f);
}
