/*
 * Lets Consumer callbacks for Integer values be added and later removed again.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.core.util.Consumer;

public interface IntegerCallback {
    void addCallback(@NotNull Consumer<Integer> callback);

    void removeCallback(@NotNull Consumer<Integer> callback);
}
