/*
 * Registration contract for Intent listeners: add one, or remove one added earlier.
 */
package unnamed;

import android.content.Intent;
import org.jetbrains.annotations.NotNull;

public interface IntentResultRegistrar {
    void addIntentListener(@NotNull IntentListener<Intent> listener);

    void removeIntentListener(@NotNull IntentListener<Intent> listener);
}
