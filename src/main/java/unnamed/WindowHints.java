/*
 * Holds a replaceable volatile provider; both window-hint methods, marked for API 28, do nothing.
 */
package unnamed;

import android.annotation.TargetApi;

public final class WindowHints {
    public static volatile WindowHintProvider sInstance = new DefaultWindowHintProvider();

    @TargetApi(28)
    public static void applyWindowHint(int key, int value) {
    }

    @TargetApi(28)
    public static void releaseWindowHint() {
    }
}
