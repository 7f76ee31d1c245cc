/*
 * Implements VideoSink by passing calls to a Listener and shifting incoming times by offsetUs on
 * the way. setInputStream queues TimedEntry objects on the listener's timestamp queue under a
 * derived key. signalEndOfStream drains that queue into a SparseTimestamps and hands it to
 * onFramesReady. pendingTimestampUs, pendingFormat and formats are shared between setInputStream,
 * syncPendingTimestamp, clearPendingTimestamp and updateFormats. flush, release and setEnabled
 * reach the listener only while it reports ready.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import androidx.annotation.Nullable;
import androidx.annotation.FloatRange;

public final class VideoSinkRenderer implements VideoSink {
    /**
     * Counts drops made by shouldDropFrame; a drop is allowed only while this is below 2, so it
     * never goes past 2.
     */
    public int joinCount;
    public final Listener videoSink;
    /**
     * Holds the last list given to setInputStream or updateFormats; updateFormats compares against
     * it to skip a list that has not changed.
     */
    public DrmInitData2 formats;
    /**
     * Set to the sentinel -9223372036854775807L in the constructor and in clearPendingTimestamp;
     * setInputStream treats any other value as a pending timestamp.
     */
    public long pendingTimestampUs;
    @Nullable
    public Format2 pendingFormat;
    /**
     * Added to each incoming time before it reaches the listener, in shouldDropFrame, render and
     * setInputStream; for example, offset 1000 turns time 5000 into 6000.
     */
    public long offsetUs;
    
    public VideoSinkRenderer(final Listener listener, final Context context, final int flags) {
        this.videoSink = Objects.<Listener>requireNonNull(listener);
        EglStrings.checkNotNull(context);
        this.formats = DrmInitData2.empty();
        this.pendingTimestampUs = -9223372036854775807L;
        this.pendingFormat = null;
        final LifecycleListener noOp = LifecycleListener.NO_OP;
        return;
    }
    
    @Override
    public final boolean shouldDropFrame(final long timeUs, final Subscription subscription) {
        Assertions.checkState(false);
    	final long offsetUs = this.offsetUs;
        final long offsetTimeUs = timeUs + offsetUs;
        final Listener videoSink = this.videoSink;
        // The shifted time goes through the listener's clock. A drop needs a result that is not
        // the sentinel, that is below the listener's threshold, and a joinCount under 2.
        final long adjusted = videoSink.getClock().adjustTime(offsetTimeUs);
        if (adjusted != -9223372036854775807L && adjusted < videoSink.getThreshold() && this.joinCount < 2) {
        	this.joinCount += 1;
            // The subscription is told it has finished before true reports the dropped frame.
            subscription.onFinished();
            return true;
        }
        if (!this.videoSink.isJoining()) {
        	return false;
        }
        throw null;
    }
    
    public static final void applyFormat(final Format2 format) {
        final FormatBuilder builder = format.buildUpon();
        builder.setAttributes(Listener.adjustAttributes(format.attributes));
        builder.build();
    	throw null;
    }
    
    @Override
    public final void addListener(final LifecycleListener lifecycleListener, final Executor executor) {
    }
    
    @Override
    public final void clear() {
    }
    
    @Override
    public final void clearFrames() {
        this.videoSink.clearFrames();
    }
    
    @Override
    public final void flush() {
    	final Listener videoSink = this.videoSink;
        // Pending output is flushed only while the listener is ready; otherwise flush has no
        // effect.
        if (videoSink.isReady()) {
            videoSink.flushPending();
        }
    }
    
    @Override
    public final Surface getInputSurface() {
        Assertions.checkState(false);
        throw null;
    }
    
    @Override
    public final boolean handleInput(final boolean b) {
        return this.videoSink.handleInput(false);
    }
    
    @Override
    public final boolean isEnded() {
        return false;
    }
    
    @Override
    public final boolean isReady() {
        return false;
    }
    
    @Override
    public final boolean queueInputFormat(final Format2 format) throws ResultException {
        return this.videoSink.queueInput(format, 0);
    }
    
    @Override
    public final void release() {
        final Listener videoSink = this.videoSink;
        if (videoSink.isReady()) {
            videoSink.releaseOutput();
        }
    }
    
    @Override
    public final void render(final long timeUs, final long referenceUs) throws ResultException {
        // For example, timeUs 5000 with offsetUs 1000 renders at 6000; referenceUs passes through
        // unchanged.
        final long adjustedTimeUs = timeUs + this.offsetUs;
        this.videoSink.render(adjustedTimeUs, referenceUs);
    }
    
    @Override
    public final void reset() {
        this.videoSink.flushFrames();
    }
    
    @Override
    public final void clearPendingTimestamp(final boolean reset) {
        // Back at the sentinel, the next setInputStream queues its entry under the default key
        // whether or not the listener is ready.
        this.pendingTimestampUs = -9223372036854775807L;
        this.videoSink.resetPosition(reset);
    }
    
    @Override
    public final void setChangeFrameRateStrategy(final int frameRate) {
        this.videoSink.setFrameRate(frameRate);
    }
    
    @Override
    public final void setOffset(final long offsetUs) {
        this.offsetUs = offsetUs;
    }
    
    @Override
    public final void setEnabled(final boolean enabled) {
        if (this.videoSink.isReady()) {
            this.videoSink.setEnabled(enabled);
        }
    }
    
    @Override
    public final void setOutputSurface(final Surface surface, final SurfaceInfo surfaceInfo) {
        this.videoSink.setSurface(surface, surfaceInfo);
    }
    
    @Override
    public final void setPlaybackRate(@FloatRange(from = 0.0, fromInclusive = false) final float rate) {
        this.videoSink.setRate(rate);
    }
    
    @Override
    public final void setRenderListener(final FrameRenderListener frameRenderListener) {
        this.videoSink.setRenderListener(frameRenderListener);
    }
    
    @Override
    public final void syncPendingTimestamp() {
        final Listener videoSink = this.videoSink;
        // The stream time is set before the capacity check, so it is in place before any queued
        // frames are released.
        videoSink.setStreamTime(this.pendingTimestampUs);
        // release queued frames once the queue has reached its capacity
        if (videoSink.getQueuedFrameCount() >= videoSink.getQueueCapacity()) {
            videoSink.releaseQueuedFrames();
        }
    }
    
    @Override
    public final void setInputStream(final int inputType, final Format2 pendingFormat, final long timeUs, final int entryType, final List list) {
    	Assertions.checkState(false);
        this.formats = DrmInitData2.copyOf(list);
        this.pendingFormat = pendingFormat;
        final Listener videoSink = this.videoSink;
        videoSink.setStreamTime(-9223372036854775807L);
        applyFormat(pendingFormat);
        final long pendingTimestampUs = this.pendingTimestampUs;
        final boolean ready = videoSink.isReady();
        // Default queue key, used when no pending timestamp applies.
        long timestampUs = -4611686018427387904L;
        // If the listener is not ready and a timestamp is pending, nothing is queued. If it is
        // ready and a timestamp is pending, the key is pending + 1, so 2000 gives 2001. With no
        // pending timestamp, in either state, the default key is kept.
        if (!ready) {
            if (pendingTimestampUs != -9223372036854775807L) {
                return;
            }
        }
        else if (pendingTimestampUs != -9223372036854775807L) {
            timestampUs = pendingTimestampUs + 1L;
        }
        // The entry holds the shifted time (timeUs 5000 with offsetUs 1000 gives 6000), the entry
        // type, and the same key used for the queue.
        videoSink.getTimestampQueue().add(timestampUs, new TimedEntry(timeUs + this.offsetUs, entryType, timestampUs));
    }
    
    @Override
    public final void signalEndOfStream() {
        final Listener videoSink = this.videoSink;
        // With nothing queued, end of stream is reported at once and no frames are handed on.
        if (videoSink.getTimestampQueue().size() == 0) {
            videoSink.onEndOfStream();
            return;
        }
        final SparseTimestamps entries = new SparseTimestamps(10);
        int first = 1;
        // Drains the whole queue, and only the first polled entry is examined. A type other than 0
        // or 1 reports end of stream, but the entry is still collected. Type 0 or 1 is replaced by
        // a copy with type 0.
        while (videoSink.getTimestampQueue().size() > 0) {
            TimedEntry entry = (TimedEntry) videoSink.getTimestampQueue().poll();
            Objects.requireNonNull(entry);
            if (first != 0) {
                final int type = entry.type;
                if (type != 0 && type != 1) {
                	videoSink.onEndOfStream();
                }
                else {
                	entry = new TimedEntry(entry.timeUs, 0, entry.timestampUs);
                }
            }
            // Entries are keyed by their timestampUs in the order they are polled.
            entries.put(entry.timestampUs, entry);
            first = 0;
        }
        // The collected entries go to the listener together, after the queue is empty.
        videoSink.onFramesReady(entries);
    }
    
    @Override
    public final void updateFormats(final List list) {
        // An equal list leaves everything unchanged. A different list is stored and any pending
        // format is applied again.
        if (!this.formats.equals(list)) {
            this.formats = DrmInitData2.copyOf(list);
            final Format2 pendingFormat = this.pendingFormat;
            if (pendingFormat != null) {
                applyFormat(pendingFormat);
            }
        }
    }
}
