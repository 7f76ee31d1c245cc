/*
 * True only when the calling thread's Looper is the main Looper.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtil {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

}
