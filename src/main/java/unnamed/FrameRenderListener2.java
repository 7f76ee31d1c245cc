/*
 * Listener whose onFrameRendered does nothing. The no-argument constructor and handleMessage both
 * throw, so usable instances come only from the byte-array constructor.
 */
package unnamed;

import android.media.MediaFormat;
import androidx.annotation.Nullable;

public final class FrameRenderListener2 implements FrameRenderListener, ResultListener9 {
    public FrameRenderListener2() {
        throw null;
    }

    @Override
    public final void onFrameRendered(long presentationTime, long releaseTime, Event4 event, @Nullable MediaFormat mediaFormat) {
    }

    @Override
    public final void handleMessage(int messageType, @Nullable Object message) {
        throw null;
    }

    /**
     * The array argument is ignored.
     */
    public FrameRenderListener2(byte[] unused) {
    }
}
