/*
 * Keeps the timestamp of the last forwarded frame and a force flag. The interval is read from
 * configuration once, at construction. reset sets the flag, so the next frame with a listener is
 * posted however little time has passed.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

/** Forwards surface frame updates to the main thread at most once per configured interval. */
public final class SurfaceFrameThrottle {

    public final long minIntervalNanos;

    public boolean forceNext;

    public long lastTimestamp;

    public SurfaceFrameThrottle() {
        this.minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(((Long) ConfigManager.getStore().getValue(AdFlags.SURFACE_FRAME_INTERVAL_MS)).longValue());
        this.forceNext = true;
    }

    public final void reset() {
        this.forceNext = true;
    }

    public final void onFrameAvailable(SurfaceTexture surfaceTexture, PlayerListener playerListener) {
        if (playerListener != null) {
            long timestamp = surfaceTexture.getTimestamp();
            // With a 100 ms interval (100,000,000 ns) and lastTimestamp 1,000,000,000, a frame at
            // 1,050,000,000 is dropped and one at 1,100,000,000 is posted. Because of Math.abs, a
            // backwards jump of at least the interval also passes.
            if (this.forceNext || Math.abs(timestamp - this.lastTimestamp) >= this.minIntervalNanos) {
                this.forceNext = false;
                this.lastTimestamp = timestamp;
                AdUtil.mainThreadHandler.post(() -> playerListener.onSurfaceFrame());
            }
        }
    }
}
