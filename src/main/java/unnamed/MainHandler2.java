package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Handler} that keeps a reference to the main looper.
 */
public final class MainHandler2 extends Handler {

    /**
     * This is always the main looper, whichever looper the handler itself dispatches on.
     */
    public final Looper mainLooper = Looper.getMainLooper();

    /**
     * Creates a handler bound to the looper of the current thread.
     */
    public MainHandler2() {
        super();
    }

    /**
     * Creates a handler bound to the given looper.
     * 
     * @param looper
     *            the event looper used to dispatch events
     */
    public MainHandler2(Looper looper) {
        super(looper);
    }
}
