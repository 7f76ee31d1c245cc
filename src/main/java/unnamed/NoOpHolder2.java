/*
 * Supplies one shared Runnable that does nothing.
 */
package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;

@ApiMarker
@GwtCompatible
@Beta
public final class NoOpHolder2 {
    /**
     * A single instance is shared, so every caller gets the same object.
     */
    public static final Runnable noOpRunnable =
            new Runnable() {
                @Override
                public void run() {}
            };

    public static Runnable getNoOpRunnable() {
        return noOpRunnable;
    }
}
