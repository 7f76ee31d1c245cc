/*
 * Holds four int state codes, 0 through 3, as compile-time constants, plus one shared instance
 * created in a static initializer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StateConstants {
    public static final int STATE_NEW = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_DONE = 3;

    @NotNull
    public static final StateConstants INSTANCE;

    static {
        INSTANCE = new StateConstants();
    }
}
