/*
 * Lets callers register and unregister consumers that receive Android Configuration values.
 */
package unnamed;

import android.content.res.Configuration;
import org.jetbrains.annotations.NotNull;

public interface ConfigurationChangeRegistry {
    void addOnConfigurationChangedListener(@NotNull ValueConsumer<Configuration> listener);

    void removeOnConfigurationChangedListener(@NotNull ValueConsumer<Configuration> listener);
}
