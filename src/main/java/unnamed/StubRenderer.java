/*
 * Renderer whose overridden methods, including the Handler.Callback handleMessage, run throw null
 * and so throw NullPointerException. Only construction completes, passing 0 to BaseRenderer.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class StubRenderer extends BaseRenderer implements Handler.Callback {
    @Override
    public final int write(Event4 format) {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final boolean handleMessage(Message message) {
        throw null;
    }

    @Override
    public final boolean isEnded() {
        throw null;
    }

    @Override
    public final boolean isLoading() {
        throw null;
    }

    @Override
    public final void onDisabled() {
        throw null;
    }

    @Override
    public final void onPositionReset(long position, boolean flag, boolean secondFlag) {
        throw null;
    }

    @Override
    public final void onStreamChanged(Event4[] formats, long startTime, long offset, FirstPart periodId) {
        throw null;
    }

    @Override
    public final void setRange(long start, long end) {
        throw null;
    }

    protected StubRenderer() {
        super(0);
    }
}
