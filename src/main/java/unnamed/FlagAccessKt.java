/*
 * Static helpers that read tunable flags. Each one forwards to FlagAccessor or SystemProps and
 * holds no state, so results depend only on those callees.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlagAccessKt {
    /**
     * Returns the processor count reported by SystemProps, so the default level follows the
     * machine's core count.
     */
    public static final int getDefaultLevel() {
        return SystemProps.getAvailableProcessors();
    }

    public static final boolean getBooleanFlag(@NotNull  String flagName, boolean defaultValue) {
        return FlagAccessor.getBoolean(flagName, defaultValue);
    }

    @Nullable
    public static final String getStringFlag(@NotNull String key) {
        return SystemProps.getSystemProperty(key);
    }

    @NotNull
    public static final String getStringOrDefault(@NotNull String key, @NotNull String defaultValue) {
        return FlagAccessor.getString(key, defaultValue);
    }

    public static final int getIntFlag(@NotNull String flag, int defaultValue, int min, int max) {
        return FlagAccessor.getInt(flag, defaultValue, min, max);
    }

    public static final long getLongFlag(@NotNull String flag, long defaultValue, long min, long max) {
        return FlagAccessor.getLong(flag, defaultValue, min, max);
    }

    /**
     * Default-argument bridge: mask and marker go unchanged to FlagAccessor.getInt$default. The
     * long variant below forwards the same way.
     */
    public static int getIntFlag$default(String flag, int defaultValue, int min, int max, int mask, Object marker) {
        return FlagAccessor.getInt$default(flag, defaultValue, min, max, mask, marker);
    }

    public static long getLongFlag$default(String flag, long defaultValue, long min, long max, int mask, Object marker) {
        return FlagAccessor.getLong$default(flag, defaultValue, min, max, mask, marker);
    }
}
