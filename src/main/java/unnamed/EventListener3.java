package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Listener for events that carry a string payload.
 */
public interface EventListener3 {

    /**
     * Called when an event is received.
     *
     * @param event event name
     * @param data event data
     */
    void onEvent(@NotNull String event, @NotNull String data);
}
