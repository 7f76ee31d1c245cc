/*
 * Callback interface for video decoder and rendering events, plus a nested EventDispatcher that
 * forwards each event to one listener by posting it to a Handler. Every dispatch method does
 * nothing when no listener was given. Otherwise it captures its arguments in a lambda, so the
 * listener runs later on the handler's thread, not on the caller's.
 */
package unnamed;

import android.os.Handler;
import android.view.Surface;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

public interface VideoEventListener {

    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onVideoEnabled(DecoderCounters decoderCounters);

    void onVideoDisabled(DecoderCounters decoderCounters);

    void onRenderedFirstFrame(@Nullable Surface surface);

    void onDroppedFrames(int count, long elapsedMs);

    void onInputFormatChanged(Format format);

    final class EventDispatcher {

        @Nullable
        public final Handler handler;
        @Nullable
        public final VideoEventListener listener;

        public EventDispatcher(@Nullable Handler handler, @Nullable VideoEventListener eventListener) {
            // A handler is required only with a listener and is dropped when the listener is null.
            // Dispatch methods therefore test listener before touching handler.
            this.handler = eventListener != null ? Assertions.checkNotNull(handler) : null;
            this.listener = eventListener;
        }

        public void dispatchVideoEnabled(DecoderCounters decoderCounters) {
            if (listener != null) {
                handler.post(() -> {
                    // ensureUpdated runs inside the posted task, just before the listener reads
                    // the counters, not when dispatch is called.
                    decoderCounters.ensureUpdated();
                    listener.onVideoEnabled(decoderCounters);
                });
            }
        }

        public void dispatchDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (listener != null) {
                handler.post(() -> listener.onDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs));
            }
        }

        public void dispatchDroppedFrames(int droppedFrameCount, long elapsedMs) {
            if (listener != null) {
                handler.post(() -> listener.onDroppedFrames(droppedFrameCount, elapsedMs));
            }
        }

        public void dispatchVideoDisabled(DecoderCounters decoderCounters) {
            if (listener != null) {
                // Here the counters reach the listener without an ensureUpdated call.
                handler.post(() -> listener.onVideoDisabled(decoderCounters));
            }
        }

        public void dispatchInputFormatChanged(Format sink) {
            if (listener != null) {
                handler.post(() -> listener.onInputFormatChanged(sink));
            }
        }

        public void dispatchVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (listener != null) {
                handler.post(() -> listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio));
            }
        }

        public void dispatchRenderedFirstFrame(@Nullable Surface surface) {
            if (listener != null) {
                handler.post(() -> listener.onRenderedFirstFrame(surface));
            }
        }
    }
}
