/*
 * Declares a video sink that takes frames through an input surface and renders them to an output
 * surface. It has lifecycle calls (enable, start, stop, disable, release, reset), frame handling,
 * stream-change notices, listeners and playback settings.
 */
package unnamed;

import android.view.Surface;

import java.util.List;
import java.util.concurrent.Executor;

public interface VideoSink {
    void enable();

    void disable();

    boolean isReady();

    void start();

    Surface getInputSurface();

    boolean isInitialized();

    void stop();

    void release();

    void reset();

    void endInput();

    /**
     * The progress callback is passed along with each frame's time.
     */
    boolean handleFrame(long timeUs, ProgressCallback progressCallback);

    void setFrameRenderListener(FrameRenderListener frameRenderListener);

    void render(long positionUs, long elapsedUs) throws ResultException;

    void setOutputMode(int mode);

    void onInputStreamChanged(int inputType, Event4 event4, long startPositionUs, int flags, List items);

    void setItems(List items);

    void setOutputSurface(Surface surface, SurfaceSize surfaceSize);

    boolean checkReady(boolean rendererReady);

    void setListener(AdEventListener6 adEventListener6, Executor executor);

    /**
     * Both initialize and render can fail with ResultException.
     */
    boolean initialize(Event4 event4) throws ResultException;

    void setEnabled(boolean enabled);

    void setStreamOffsetUs(long offsetUs);

    void flush(boolean resetPosition);

    /**
     * speed must be strictly greater than zero, as its FloatLowerBound annotation states.
     */
    void setPlaybackSpeed(@FloatLowerBound(from = 0.0d, fromInclusive = false) float speed);
}
