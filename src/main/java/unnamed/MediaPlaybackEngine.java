/*
 * Contract for a playback component. It covers lifecycle (prepare, start, pause, resume, stop,
 * release), source binding, position and speed control, and status queries. Source setup and
 * several timing calls may fail with PlaybackFailureException, and seekTo may throw IOException.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;

public interface MediaPlaybackEngine extends ResultListener9 {
    public void prepare();

    public int getFlags();

    public StreamCodec getTrackGroups();

    public int getBufferedPercentage();

    /**
     * Starting can fail with PlaybackFailureException, so callers must handle that.
     */
    public void start() throws PlaybackFailureException;

    public long getPosition();

    public void stop();

    public boolean isPlaying();

    /**
     * Returns null when there is no error to report.
     */
    public @Nullable TimestampHolder getError();

    public void release();

    public void seekTo() throws IOException;

    public void pause();

    public void resume();

    /**
     * Binds the formats and sample stream in one call, together with the reset and joining
     * timestamps, the renderer offset and the release-on-error flags.
     */
    public void setSources(
            ConstantKey states,
            Event4[] formats,
            SampleStream sampleStream,
            long minMediaTimeForPendingResets,
            boolean releaseMediaSource,
            boolean releaseSampleStreamOnError,
            long joiningStartPositionUs,
            long rendererOffsetUs,
            FirstPart mediaPeriodId)
            throws PlaybackFailureException;

    /**
     * Swaps in new formats and a new stream; unlike setSources, it omits the states, release flags
     * and joining position.
     */
    public void replaceSources(
            Event4[] formats,
            SampleStream sampleStream,
            long minMediaTimeForPendingResets,
            long rendererOffsetUs,
            FirstPart mediaPeriodId)
            throws PlaybackFailureException;

    /**
     * Takes both a renderer time and an elapsed realtime and returns a long position.
     */
    public long clampPosition(long rendererTimeUs, long elapsedRealtimeUs);

    /**
     * Takes a position together with whether renderers are enabled, and may fail with
     * PlaybackFailureException.
     */
    public void setPlayWhenReady(long position, boolean renderersEnabled)
            throws PlaybackFailureException;

    public boolean isLoading();

    public void setRendererAt(int index, LogSessionHolder2 handleMessageRunnable, Clock handler);

    /**
     * Both speed values are floats, and the call may fail with PlaybackFailureException.
     */
    public void setSpeed(float playbackSpeed, float bufferedPositionUs)
            throws PlaybackFailureException;

    public void setRange(long sampleStreamMinimumLoadTimestampsUs, long startPositionUs)
            throws PlaybackFailureException;

    public boolean hasBufferedAt(long rendererPositionUs);

    /**
     * May return null when no stream is current.
     */
    public @Nullable SampleStream getCurrentMetadata();

    public void setListener(MediaTimeline mediaSourceList);

    public boolean isReady();

    public String getName();

    public void updateTimeline();

    public boolean isEnded();
}
