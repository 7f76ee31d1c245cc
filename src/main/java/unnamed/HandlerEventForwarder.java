/*
 * Relays playback callbacks to a PlaybackEventListener by posting each one as a task onto a
 * Handler, so the listener runs on that handler's thread rather than the caller's. Each public
 * method follows the same pattern: if a handler is present, it captures its arguments in a lambda
 * and posts a call to one listener method. The handler is kept only when a listener exists, so a
 * forwarder built without a listener turns every method into a no-op. The outgoing listener method
 * is chosen per callback and often has a different name from the incoming one.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;
import androidx.annotation.Nullable;

public final class HandlerEventForwarder {
    @Nullable
    public final Handler handler;

    @Nullable
    public final PlaybackEventListener listener;

    /**
     * Pairs the two arguments: with a listener the handler must be non-null, and without one the
     * handler is discarded.
     */
    public HandlerEventForwarder(@Nullable Handler handler, @Nullable PlaybackEventListener listener) {
        if (listener != null) {
            // Acts as a null check: calling getClass on a null handler throws NullPointerException
            // here instead of later when a task is posted.
            handler.getClass();
        } else {
            // With no listener there is nothing to deliver to, so clearing the handler makes every
            // null-handler check below skip posting.
            handler = null;
        }
        this.handler = handler;
        this.listener = listener;
    }

    public final void onDisabled(final DecoderCounters counters) {
        // Runs on the caller's thread before posting, whether or not a handler exists, and is
        // repeated inside the task on the handler's thread.
        counters.ensureUpdated();
        if (this.handler != null) {
            // The task reads the listener field when it runs; it is non-null there because the
            // handler is only kept alongside a listener.
            this.handler.post(() -> {
                counters.ensureUpdated();
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onFormatChanged(counters);
            });
        }
    }

    public final void onEnabled(final DecoderCounters counters) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onDecoderInputFormatChanged(counters);
            });
        }
    }

    /**
     * Both long values are passed through unchanged, so the listener gets the caller's timestamp
     * and duration, not times measured when the task runs.
     */
    public final void onDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onDecodingStarted(decoderName, initializedTimestampMs, initializationDurationMs);
            });
        }
    }

    public final void onInputFormatChanged(final Event4 event, @Nullable final ResourceKey key) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onTimelineChanged(event, key);
            });
        }
    }

    public final void onDroppedFrames(final int count, final long elapsedMs) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onDroppedFrames(count, elapsedMs);
            });
        }
    }

    public final void onVideoSizeChanged(final AdError size) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onInputFormatChanged(size);
            });
        }
    }

    public final void onFrameRendered(final long timestamp, final int index) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onLoadCompleted(timestamp, index);
            });
        }
    }

    public final void onRenderedFirstFrame(final Object frame) {
        if (this.handler != null) {
            // Read at call time rather than inside the task, so the listener gets when the frame
            // was reported, not when the posted task got to run.
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onFrameRendered(frame, elapsedRealtime);
            });
        }
    }

    public final void onVideoDecoderReleased(final String decoderName) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onDecoderInitialized(decoderName);
            });
        }
    }

    /**
     * The exception is delivered through the handler like the other callbacks; with no handler it
     * is dropped without being rethrown.
     */
    public final void onError(final Exception error) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onError(error);
            });
        }
    }

    public final void onDecoderCountersUpdated(final FormatValues values) {
        if (this.handler != null) {
            this.handler.post(() -> {
                PlaybackEventListener eventListener = listener;
                String tag = Logging.TAG;
                eventListener.onRendererReady(values);
            });
        }
    }
}
