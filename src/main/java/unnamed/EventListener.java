/*
 * Callback for a single event, receiving a Metadata5 value marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface EventListener {
    void onEvent(@NonNull Metadata5 child);
}
