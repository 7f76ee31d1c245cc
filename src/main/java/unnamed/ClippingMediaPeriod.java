/*
 * Wraps another MediaPeriod and clips the positions it reports to an end bound; an endUs of
 * Long.MIN_VALUE means there is no end. Most calls pass straight through to the wrapped period,
 * while readDiscontinuity, seekToUs, selectTracks and getAdjustedSeekPositionUs clip or narrow
 * positions on the way. readData registers this object as the wrapped period's callback, and
 * onPrepared and continue-loading events are then forwarded to the stored callback, so readData
 * must run before those events arrive. selectTracks swaps ClippingSampleStream wrappers for their
 * inner streams and rebuilds the wrappers afterwards.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.io.IOException;

public final class ClippingMediaPeriod implements MediaPeriod, DecoderInputBuffer {
    public final MediaPeriod mediaPeriod;
    /**
     * Holds the wrappers handed out by the last selectTracks, one slot per stream and null where
     * there is no stream; seekToUs resets each non-null one.
     */
    public ClippingSampleStream[] sampleStreams;
    public long endUs;
    /**
     * Position the next readDiscontinuity reports; -9223372036854775807L marks none. The
     * constructor's 0 leaves a discontinuity at zero pending until readDiscontinuity, seekToUs or
     * selectTracks clears or replaces it.
     */
    public long pendingDiscontinuityUs;
    /**
     * Last position readDiscontinuity returned, used so the same clipped position is not reported
     * twice in a row.
     */
    public long lastReadPositionUs;
    public @Nullable DecoderInputBuffer callback;

    public ClippingMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity,
                               long startUs, long endUs) {
        super();
        this.mediaPeriod = mediaPeriod;
        this.sampleStreams = new ClippingSampleStream[0];
        this.pendingDiscontinuityUs = 0L;
        this.lastReadPositionUs = -9223372036854775807L;
        this.endUs = endUs;
    }

    /**
     * Raises ts to startUs and, when an end is set, lowers it to endUs. For example, ts 7000 with
     * start 0 and end 5000 gives 5000, and with endUs Long.MIN_VALUE the result is max(ts,
     * startUs).
     */
    public static long clipPosition(long ts, long startUs, long endUs) {
        long lEffStartTime = Math.max(ts, startUs);
        if(endUs != Long.MIN_VALUE) {
            lEffStartTime = Math.min(lEffStartTime, endUs);
        }

        return lEffStartTime;
    }

    @Override
    public long getStartTime() {
        // Long.MIN_VALUE from the wrapped period passes through, and any value at or past the end
        // bound also becomes Long.MIN_VALUE. For example, with end 5000 a wrapped 6000 gives
        // Long.MIN_VALUE, while 4000 is returned as is.
        long barrierTime = this.mediaPeriod.getStartTime();
        if(barrierTime != Long.MIN_VALUE) {
            if(this.endUs != Long.MIN_VALUE) {
                if(barrierTime >= this.endUs) {
                    return Long.MIN_VALUE;
                }
            }

            return barrierTime;
        }

        return Long.MIN_VALUE;
    }

    @Override
    public boolean schedule(PlaybackSnapshot activeBarrier) {
        return this.mediaPeriod.schedule(activeBarrier);
    }

    @Override
    public void setTimeout(long ts) {
        this.mediaPeriod.setTimeout(ts);
    }

    @Override
    public void onContinueLoadingRequested(TimerControl source) {
        ((PeriodCallbackHost) this.callback).onContinueLoadingRequested(this);
    }

    public void setClipping(long startUs, long endUs) {
        this.endUs = endUs;
    }

    @Override
    public void discardBuffer(long position, boolean toKeyframe) {
        this.mediaPeriod.discardBuffer(position, toKeyframe);
    }

    @Override
    public void maybeThrowPrepareError() throws IOException {
        this.mediaPeriod.maybeThrowPrepareError();
    }

    @Override
    public long readDiscontinuity() {
        long discontinuityUs;
        // A pending value is consumed first: it is cleared and recorded as the last read position,
        // then the method calls itself, which now takes the wrapped-period branch. A differing
        // discontinuity from the wrapped period wins; otherwise the pending value is returned.
        if(this.hasPendingDiscontinuity()) {
            long lPendingDiscontinuityUs = this.pendingDiscontinuityUs;
            this.pendingDiscontinuityUs = -9223372036854775807L;
            this.lastReadPositionUs = lPendingDiscontinuityUs;
            discontinuityUs = this.readDiscontinuity();
            if(discontinuityUs == -9223372036854775807L) {
                discontinuityUs = lPendingDiscontinuityUs;
            }

            return discontinuityUs;
        }

        // Wrapped discontinuities are clipped to [0, endUs] and returned only when they differ
        // from the last one returned. For example, with end 5000, two reads of 8000 give 5000 and
        // then the "none" value.
        long readPos = this.mediaPeriod.readDiscontinuity();
        if(readPos != -9223372036854775807L) {
            readPos = ClippingMediaPeriod.clipPosition(readPos, 0, this.endUs);
            if(readPos != this.lastReadPositionUs) {
                this.lastReadPositionUs = readPos;
                return readPos;
            }

            return -9223372036854775807L;
        }

        return -9223372036854775807L;
    }

    @Override
    public void readData(DecoderInputBuffer playerTrackEmsgHandler, long positionUs) {
        // The callback is stored before delegating, because the wrapped period reports back to
        // this object, which forwards onPrepared to it.
        this.callback = playerTrackEmsgHandler;
        this.mediaPeriod.readData(this, positionUs);
    }

    @Override
    public void onPrepared(MediaPeriod source) {
        this.callback.onPrepared(this);
    }

    @Override
    public long getDeadline() {
        // Same rule as getStartTime: a next-load position at or past the end bound is reported as
        // Long.MIN_VALUE.
        long lNextLoadPositionUs = this.mediaPeriod.getDeadline();
        if(lNextLoadPositionUs != Long.MIN_VALUE) {
            if(this.endUs != Long.MIN_VALUE) {
                if(lNextLoadPositionUs >= this.endUs) {
                    return Long.MIN_VALUE;
                }
            }

            return lNextLoadPositionUs;
        }

        return Long.MIN_VALUE;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        // Position zero is returned unchanged without consulting the wrapped period.
        if(positionUs == 0) {
            return 0L;
        }

        // Tolerances are narrowed so the adjusted seek stays within [0, endUs]. The
        // before-tolerance is capped at positionUs and the after-tolerance at endUs - positionUs,
        // and neither goes below 0. For example, position 3000 with end 5000 and tolerances
        // 4000/4000 gives 3000/2000.
        long adjustedLower = Math.max(0, Math.min(seekParameters.toleranceBeforeUs, positionUs));
        long endUs = this.endUs;
        long adjustedUpper;
        if(endUs == Long.MIN_VALUE) {
            adjustedUpper = Long.MAX_VALUE;
        }
        else {
            adjustedUpper = endUs - positionUs;
        }

        long adjustedHigher = Math.max(0L, Math.min(seekParameters.toleranceAfterUs, adjustedUpper));
        // A new SeekParameters is built only when a tolerance changed, so unchanged input keeps
        // the caller's object.
        if(adjustedLower != seekParameters.toleranceBeforeUs || adjustedHigher != seekParameters.toleranceAfterUs) {
            seekParameters = new SeekParameters(adjustedLower, adjustedHigher);
        }

        return this.mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    public boolean hasPendingDiscontinuity() {
        return this.pendingDiscontinuityUs != -9223372036854775807L;
    }

    @Override
    public TrackGroupArray2 getTrackGroups() {
        return this.mediaPeriod.getTrackGroups();
    }

    @Override
    public long seekToUs(long positionUs) {
        // A seek drops any pending discontinuity and resets every live wrapper before the wrapped
        // period seeks; the position it lands on is clipped to [0, endUs].
        this.pendingDiscontinuityUs = -9223372036854775807L;
        ClippingSampleStream[] sampleStreams = this.sampleStreams;
        for(int streamIndex = 0; streamIndex < sampleStreams.length; ++streamIndex) {
            ClippingSampleStream sampleStream2 = sampleStreams[streamIndex];
            if(sampleStream2 != null) {
                sampleStream2.reset();
            }
        }

        return ClippingMediaPeriod.clipPosition(this.mediaPeriod.seekToUs(positionUs), 0, this.endUs);
    }

    @Override
    public boolean isRunning() {
        return this.mediaPeriod.isRunning();
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
                             boolean[] streamResetFlags, long positionUs) {
        // Each incoming stream is cast to ClippingSampleStream, and only its inner stream is
        // passed on, so the wrapped period sees only its own streams.
        this.sampleStreams = new ClippingSampleStream[streams.length];
        SampleStream[] streamChildren = new SampleStream[streams.length];
        int streamIndex = 0;
        for(int streamIndex1 = 0; streamIndex1 < streams.length; ++streamIndex1) {
            this.sampleStreams[streamIndex1] = (ClippingSampleStream) streams[streamIndex1];
            ClippingSampleStream sampleStream2 = this.sampleStreams[streamIndex1];
            SampleStream childStream = sampleStream2 != null ? sampleStream2.sampleStream : null;
            streamChildren[streamIndex1] = childStream;
        }

        long selectedPositionUs = this.mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streamChildren,
                                                                streamResetFlags, positionUs);
        // The wrapped period's chosen start is clipped to at least the requested position and at
        // most endUs.
        long clippedPositionUs = ClippingMediaPeriod.clipPosition(selectedPositionUs, positionUs, this.endUs);
        long startUs;
        // With nothing pending, no new discontinuity is set; a kept one is replaced by the clipped
        // start rather than its old value.
        if(this.hasPendingDiscontinuity()) {
            // The pending discontinuity is dropped only when the selection starts at or after the
            // requested position and every selected format passes the range check.
            boolean keepDiscontinuity = true;
            if(selectedPositionUs >= positionUs) {
                keepDiscontinuity = false;
                // A selected start of exactly 0 drops the discontinuity without checking any
                // formats.
                if(selectedPositionUs != 0) {
                    for(TrackSelection selection : selections) {
                        if(selection != null) {
                            Event4 selectedFormat = selection.getSelectedFormat();
                            if(!AdException.isValidRange(selectedFormat.startUs, selectedFormat.endUs)) {
                                keepDiscontinuity = true;
                                break;
                            }
                        }
                    }
                }
            }

            startUs = keepDiscontinuity ? clippedPositionUs : -9223372036854775807L;
        }
        else {
            startUs = -9223372036854775807L;
        }

        this.pendingDiscontinuityUs = startUs;
        // streamIndex is still 0 here. A null inner stream clears its slot, a changed inner stream
        // gets a new wrapper, and an unchanged one keeps its wrapper; each result is written back
        // into the caller's array.
        for(; streamIndex < streams.length; ++streamIndex) {
            SampleStream streamChild = streamChildren[streamIndex];
            if(streamChild == null) {
                this.sampleStreams[streamIndex] = null;
            }
            else if(this.sampleStreams[streamIndex] == null ||
                    this.sampleStreams[streamIndex].sampleStream != streamChild) {
                this.sampleStreams[streamIndex] = new ClippingSampleStream(this, streamChild);
            }

            streams[streamIndex] = this.sampleStreams[streamIndex];
        }

        return clippedPositionUs;
    }
}
