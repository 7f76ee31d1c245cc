package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Registers and unregisters listeners for Integer values. Both calls take non-null callbacks.
 */
public interface IntegerCallback {
    void addCallback(@NotNull Callback<Integer> callback);

    void removeCallback(@NotNull Callback<Integer> callback);
}
