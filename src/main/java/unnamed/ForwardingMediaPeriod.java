package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;

/* Wraps a {@link MediaPeriod} and forwards its calls to it. */
public final class ForwardingMediaPeriod implements MediaPeriod, DecoderInputBuffer {
    public final BufferPool allocator;
    public final FirstPart mediaPeriodId;
    public final long startPositionUs;
    public long initialSeekPositionUs;

    @Nullable public DecoderInputBuffer callback;
    public MediaPeriod mediaPeriod;
    public Session mediaSource;

    /**
     * Creates a new instance with wrapped {@code mediaPeriod}.
     *
     * @param mediaPeriodId The identifier to create this media period.
     * @param allocator The allocator used to create the wrapped media period.
     * @param startPositionUs The start position of the media period in microseconds.
     */
    public ForwardingMediaPeriod(FirstPart mediaPeriodId, BufferPool allocator, long startPositionUs) {
        this.mediaPeriodId = mediaPeriodId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        initialSeekPositionUs = -9223372036854775807L;
    }

    /** Sets the media source that will create the wrapped media period. */
    public void setMediaSource(Session mediaSource) {
        Checks2.checkState(this.mediaSource == null);
        this.mediaSource = mediaSource;
    }

    /** Releases the wrapped media period on the media source, if it has been created. */
    public void releaseMediaPeriod() {
        if (mediaPeriod != null) {
            Session mediaSource = this.mediaSource;
            mediaSource.getClass();
            mediaSource.releasePeriod(mediaPeriod);
        }
    }
    /** Returns the start position of this period, in microseconds. */
    public long getStartPositionUs() {
        return startPositionUs;
    }
    /** @see MediaPeriod#getAdjustedSeekPositionUs(long, SeekParameters) */
    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    /**
     * @param positionUs The position to use instead of the start position when preparing the
     *     wrapped media period and when tracks are first selected, in microseconds.
     */
    public void setInitialSeekPositionUs(long positionUs) {
        initialSeekPositionUs = positionUs;
    }

    public long getInitialSeekPositionUs() {
        return initialSeekPositionUs;
    }

    /**
     * Calls {@link MediaPeriod#selectTracks}. If the {@code positionUs} equals to the {@code
     * startPositionUs} of this media period and an {@code initialSeekPositionUs} has been set, the
     * {@code positionUs} is replaced with the {@code initialSeekPositionUs} for the inner call.
     *
     * @see MediaPeriod#selectTracks(TrackSelection[], boolean[], SampleStream[], boolean[], long)
     */
    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        if (initialSeekPositionUs != -9223372036854775807L && positionUs == startPositionUs) {
            positionUs = initialSeekPositionUs;
        }
        initialSeekPositionUs = -9223372036854775807L;
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        return mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    //-----------------------------------------------------------------------------
    //  Callback
    //-----------------------------------------------------------------------------
    @Override
    public void onPrepared(MediaPeriod source) {
        DecoderInputBuffer callback = this.callback;
        String tag = Logging.TAG;
        callback.onPrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(TimerControl source) {
        PeriodCallbackHost peri = callback;
        String tag = Logging.TAG;
        peri.onContinueLoadingRequested(this);
    }

    //-----------------------------------------------------------------------------
    //  Implementation of methods in MediaPeriod
    //-----------------------------------------------------------------------------
    @Override
    public long getStartTime() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        return mediaPeriod.getStartTime();
    }
    @Override
    public TrackGroupArray2 getTrackGroups() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        return mediaPeriod.getTrackGroups();
    }
    @Override
    public void maybeThrowPrepareError() throws IOException {
        if (mediaPeriod != null) {
            mediaPeriod.maybeThrowPrepareError();
        } else if (mediaSource != null) {
            mediaSource.maybeThrowSourceError();
        }
    }

    @Override
    public long readDiscontinuity() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public long seekToUs(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        return mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public void readData(DecoderInputBuffer callback, long positionUs) {
        this.callback = callback;
        if (mediaPeriod != null) {
            mediaPeriod.readData(this, getPreparePositionUs(startPositionUs));
        }
    }


    @Override
    public boolean schedule(PlaybackSnapshot playbackParameters) {
        return mediaPeriod != null && mediaPeriod.schedule(playbackParameters);
    }

    @Override
    public long getDeadline() {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        return mediaPeriod.getDeadline();
    }

    @Override
    public boolean isRunning() {
        return mediaPeriod != null && mediaPeriod.isRunning();
    }

    @Override
    public void setTimeout(long positionUs) {
        MediaPeriod mediaPeriod = this.mediaPeriod;
        String tag = Logging.TAG;
        mediaPeriod.setTimeout(positionUs);
    }

    /**
     * Creates the wrapped media period from the media period identifier, with offset adjustment, on
     * the media source.
     *
     * @param id The identifier to create the wrapped media period.
     */
    public void createMediaPeriod(FirstPart id) {
        long offsetStartPositionUs = getPreparePositionUs(startPositionUs);
        Session mediaSource = this.mediaSource;
        mediaSource.getClass();
        mediaPeriod = mediaSource.createPeriod(id, allocator, offsetStartPositionUs);
        if (callback != null) {
            this.mediaPeriod.readData(this, offsetStartPositionUs);
        }
    }

    /** Returns the initial seek position if one has been set, otherwise {@code positionUs}. */
    public long getPreparePositionUs(long positionUs) {
        long overrideUs = initialSeekPositionUs;
        if (overrideUs != -9223372036854775807L) {
            return overrideUs;
        }
        return positionUs;
    }
}
