/*
 * Each provide() call starts a new HandlerThread at priority 10 and returns a Handler bound to
 * that thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class OverlayHandlerProvider implements Provider6 {
    public OverlayHandlerProvider(String name) {
    }

    @Override
    public final Object provide() {
        HandlerThread handlerThread = new HandlerThread("OverlayDisplayService", 10);
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
