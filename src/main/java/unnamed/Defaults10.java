/*
 * Singleton holder with a factory that builds ExecutorOptions from the fixed arguments 2, 1 and
 * 20.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Defaults10 {
    @NotNull
    public static final Defaults10 INSTANCE = new Defaults10();

    @CompatibilityAnnotation
    @NotNull
    public static final ExecutorOptions createDefaultOptions() {
        // Builds a new options object on each call.
        return new ExecutorOptions(
                2, 1, 20);
    }
}
