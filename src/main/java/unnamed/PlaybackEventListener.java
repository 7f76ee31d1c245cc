/*
 * Callback interface for playback and decoder events, declaring eleven methods that cover decoder
 * setup, frame output, format changes, load completion and errors.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface PlaybackEventListener {
    void onDecoderInitialized(String string);

    void onDroppedFrames(int n, long l);

    void onFormatChanged(DecoderCounters decoderCounters);

    void onError(Exception e);

    void onLoadCompleted(long l, int n);

    void onRendererReady(FormatValues formatValues);

    void onFrameRendered(Object object, long l);

    void onInputFormatChanged(AdError adError);

    /**
     * The second argument may be null.
     */
    void onTimelineChanged(Event4 event4, @Nullable ResourceKey obj);

    void onDecodingStarted(String string, long l, long l2);

    void onDecoderInputFormatChanged(DecoderCounters decoderCounters);
}
