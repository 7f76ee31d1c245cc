/*
 * Forwards playback and loading events to a StreamListener by posting each call onto a Handler, so
 * callbacks run on the handler's thread and never on the caller's. The handler is stored only when
 * a listener exists, so with no listener every notify method does nothing. Each notify method
 * captures its arguments and calls exactly one listener method, often under a different name:
 * notifyLoadStarted calls onRequestStart and notifyBytesRead calls onTimeout, for example.
 */
package unnamed;

import android.os.Handler;
import androidx.annotation.Nullable;

public final class EventDispatcher {
    @Nullable
    public final Handler handler;
    @Nullable
    public final StreamListener listener;

    public EventDispatcher(@Nullable Handler handler, @Nullable StreamListener streamListener) {
        // Dropping the handler when the listener is null is what makes the single null check in
        // each notify method enough to guard the posted listener call.
        this.handler = streamListener == null ? null : handler;
        this.listener = streamListener;
    }

    /**
     * ensureUpdated runs once on the calling thread before posting and again on the handler thread
     * just before onRequestStart, so the listener sees the counters as they are at delivery time.
     */
    public final void notifyLoadStarted(DecoderCounters decoderCounters) {
        decoderCounters.ensureUpdated();
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                decoderCounters.ensureUpdated();
                String str = Logging.TAG;
                listener.onRequestStart(decoderCounters);
            });
        }
    }

    /**
     * Delivered as onRequestEnd; the counters object is passed by reference, so the listener reads
     * its state when the task runs, not when it was posted.
     */
    public final void notifyLoadCompleted(DecoderCounters decoderCounters) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onRequestEnd(decoderCounters);
            });
        }
    }

    /**
     * Arguments are captured when the task is posted and passed unchanged to onStats.
     */
    public final void notifyDownloadProgress(String str, long j, long j2) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str2 = Logging.TAG;
                listener.onStats(str, j, j2);
            });
        }
    }

    public final void notifyBytesRead(long j) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onTimeout(j);
            });
        }
    }

    public final void notifyFormatChanged(Event4 event4, @Nullable ResourceKey resourceKey) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onResponse(event4, resourceKey);
            });
        }
    }

    /**
     * The int and both longs go to onChunk in the same order.
     */
    public final void notifyVideoSizeChanged(int i, long j, long j2) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onChunk(i, j, j2);
            });
        }
    }

    public final void notifyDecoderInitialized(String str) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str2 = Logging.TAG;
                listener.onMessage(str);
            });
        }
    }

    /**
     * Delivered as onEnabled.
     */
    public final void notifyLoadingChanged(boolean z) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onEnabled(z);
            });
        }
    }

    /**
     * notifyError goes to onFailure, while notifyAudioError below goes to onError, so the two
     * exception paths reach different listener methods.
     */
    public final void notifyError(Exception exc) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onFailure(exc);
            });
        }
    }

    public final void notifyAudioError(Exception exc) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onError(exc);
            });
        }
    }

    /**
     * Video and audio decoder releases go to onStatus and onStateChanged respectively, both
     * carrying the same DecoderInitInfo type.
     */
    public final void notifyVideoDecoderReleased(DecoderInitInfo decoderInitInfo) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onStatus(decoderInitInfo);
            });
        }
    }

    public final void notifyAudioDecoderReleased(DecoderInitInfo decoderInitInfo) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onStateChanged(decoderInitInfo);
            });
        }
    }

    /**
     * The dropped-frame count is delivered through onProgress.
     */
    public final void notifyDroppedFrames(int i) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onProgress(i);
            });
        }
    }

    /**
     * Delivered as onHeaders.
     */
    public final void notifyVideoInputFormatChanged(FormatValues formatValues) {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.post(() -> {
                String str = Logging.TAG;
                listener.onHeaders(formatValues);
            });
        }
    }
}
