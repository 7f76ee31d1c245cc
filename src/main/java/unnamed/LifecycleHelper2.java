/*
 * Returns the shared empty store singleton for any receiver, without reading the receiver.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LifecycleHelper2 {
    @NotNull
    public static ViewModelOwner getStore(androidx.lifecycle.OooO0oO receiver) {
        return ViewModelOwner.Empty.INSTANCE;
    }
}
