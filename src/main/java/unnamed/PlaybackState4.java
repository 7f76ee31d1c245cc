/*
 * Immutable snapshot of playback: timeline, manifest, playing and loading period ids, positions in
 * microseconds, a state code, a loading flag and the track selection. Every copyWith method builds
 * a new instance from the current fields and replaces only the ones it names. Each is marked
 * CheckResult because the receiver is left unchanged. Only bufferedPositionUs, positionUs and
 * totalBufferedDurationUs are non-final; they are volatile, so writes to them in place are visible
 * across threads.
 */
package unnamed;

import com.google.android.exoplayer2.source.TrackGroupArray;

import unnamed.MediaSource.MediaPeriodId;
import androidx.annotation.CheckResult;
import androidx.annotation.Nullable;

public final class PlaybackState4 {
    /**
     * Shared id used both as the initial period id and as the result of getCurrentPeriodId for an
     * empty timeline. It wraps a fresh Object created once.
     */
    public static final MediaPeriodId DUMMY_MEDIA_PERIOD_ID = new MediaPeriodId(new Object());
    public volatile long bufferedPositionUs;
    public final long contentPositionUs;
    public final Timeline timeline;
    public final boolean loading;
    public final @Nullable Object manifest;
    public final MediaPeriodId loadingPeriodId;
    public final MediaPeriodId periodId;
    public final int playbackState;
    public volatile long positionUs;
    public final long requestedPositionUs;
    public volatile long totalBufferedDurationUs;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;

    public PlaybackState4(Timeline timeline, @Nullable Object manifest2, MediaPeriodId periodId2, long requestedPositionUs2, long contentPositionUs2, int playbackState2, boolean loading2, TrackGroupArray trackGroups2, TrackSelectorResult trackSelectorResult2, MediaPeriodId loadingPeriodId2, long bufferedPositionUs2, long totalBufferedDurationUs2, long positionUs2) {
        this.timeline = timeline;
        this.manifest = manifest2;
        this.periodId = periodId2;
        this.requestedPositionUs = requestedPositionUs2;
        this.contentPositionUs = contentPositionUs2;
        this.playbackState = playbackState2;
        this.loading = loading2;
        this.trackGroups = trackGroups2;
        this.trackSelectorResult = trackSelectorResult2;
        this.loadingPeriodId = loadingPeriodId2;
        this.bufferedPositionUs = bufferedPositionUs2;
        this.totalBufferedDurationUs = totalBufferedDurationUs2;
        this.positionUs = positionUs2;
    }

    public static PlaybackState4 createInitial(long startPositionUs, TrackSelectorResult emptyTrackSelectorResult) {
        MediaPeriodId dummyMediaPeriodId = DUMMY_MEDIA_PERIOD_ID;
        // Initial state: empty timeline, no manifest, state code 1, not loading and empty track
        // groups. The start position fills the requested, buffered and current positions. Total
        // buffered duration is 0, and contentPositionUs is -9223372036854775807 (Long.MIN_VALUE +
        // 1), the same value the copy methods use for a non-ad period.
        return new PlaybackState4(Timeline.EMPTY, null, dummyMediaPeriodId, startPositionUs, -9223372036854775807L, 1, false, TrackGroupArray.EMPTY, emptyTrackSelectorResult, dummyMediaPeriodId, startPositionUs, 0, startPositionUs);
    }

    public MediaPeriodId getCurrentPeriodId(boolean shuffleModeEnabled, Timeline.Window window) {
        if (this.timeline.isEmpty()) {
            return DUMMY_MEDIA_PERIOD_ID;
        }
        // Takes the first window index for the given shuffle mode, fills the caller's reusable
        // window with it, and wraps the uid of that window's first period. For example, with first
        // window 0 whose firstPeriodIndex is 2, the result wraps the uid of period 2.
        return new MediaPeriodId(this.timeline.getUidOfPeriod(this.timeline.getWindow(this.timeline.getFirstWindowIndex(shuffleModeEnabled), window).firstPeriodIndex));
    }

    @CheckResult
    public PlaybackState4 copyWithNewPosition(MediaPeriodId mediaPeriodId, long positionUs2, long contentPositionUs2) {
        // Moving to a new period resets position state. The id becomes both the playing and the
        // loading period, and the requested, buffered and current positions all take positionUs2.
        // Total buffered duration drops to 0, and the content position is kept only for an ad
        // period; otherwise it is set to -9223372036854775807.
        return new PlaybackState4(this.timeline, this.manifest, mediaPeriodId, positionUs2, mediaPeriodId.isAd() ? contentPositionUs2 : -9223372036854775807L, this.playbackState, this.loading, this.trackGroups, this.trackSelectorResult, mediaPeriodId, positionUs2, 0, positionUs2);
    }

    @CheckResult
    public PlaybackState4 copyWithLoading(boolean loading2) {
        return new PlaybackState4(this.timeline, this.manifest, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, loading2, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs);
    }

    @CheckResult
    public PlaybackState4 copyWithLoadingPeriodId(MediaPeriodId loadingPeriodId2) {
        return new PlaybackState4(this.timeline, this.manifest, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.loading, this.trackGroups, this.trackSelectorResult, loadingPeriodId2, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs);
    }

    @CheckResult
    public PlaybackState4 copyWithPositions(MediaPeriodId mediaPeriodId, long positionUs2, long requestedContentPositionUs, long totalBufferedDurationUs2) {
        // Unlike copyWithNewPosition, this keeps loadingPeriodId and bufferedPositionUs and takes
        // the total buffered duration from the caller. requestedPositionUs and positionUs both
        // take positionUs2, and the content position follows the same ad-only rule.
        return new PlaybackState4(this.timeline, this.manifest, mediaPeriodId, positionUs2, mediaPeriodId.isAd() ? requestedContentPositionUs : -9223372036854775807L, this.playbackState, this.loading, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, totalBufferedDurationUs2, positionUs2);
    }

    @CheckResult
    public PlaybackState4 copyWithPlaybackState(int playbackState2) {
        return new PlaybackState4(this.timeline, this.manifest, this.periodId, this.requestedPositionUs, this.contentPositionUs, playbackState2, this.loading, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs);
    }

    @CheckResult
    public PlaybackState4 copyWithTrackGroups(TrackGroupArray trackGroups2, TrackSelectorResult trackSelectorResult2) {
        return new PlaybackState4(this.timeline, this.manifest, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.loading, trackGroups2, trackSelectorResult2, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs);
    }

    @CheckResult
    public PlaybackState4 copyWithTimeline(Timeline timeline2, Object manifest2) {
        // Period ids and positions carry over unchanged while the timeline and manifest are
        // replaced together.
        return new PlaybackState4(timeline2, manifest2, this.periodId, this.requestedPositionUs, this.contentPositionUs, this.playbackState, this.loading, this.trackGroups, this.trackSelectorResult, this.loadingPeriodId, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs);
    }
}
