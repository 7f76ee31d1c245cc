/*
 * Registers and unregisters listeners that receive a Callback with ModeChangeInfo; both methods
 * take non-null listeners.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ReadyCallbacks {
    void addReadyListener(@NotNull final Callback<ModeChangeInfo> listener);

    void removeReadyListener(@NotNull final Callback<ModeChangeInfo> listener);
}
