/*
 * Static helpers: the processor count, read once when the class loads, and a system-property
 * lookup that returns null instead of throwing SecurityException.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SystemProps {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();

    public static final int getAvailableProcessors() {
        return AVAILABLE_PROCESSORS;
    }

    @Nullable
    public static final String getSystemProperty(@NotNull String name) {
        try {
            return System.getProperty(name);
        } catch (SecurityException e) {
            return null;
        }
    }
}
