/*
 * Two static factories that produce ResourceValue instances by direct delegation: one builds a
 * thread-pool dispatcher, the other parses a name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ValueFactoryKt {
    @NotNull
    @RequiresApiLevel
    public static final ResourceValue create(int threadCount, @NotNull String name) {
        return ThreadPoolDispatcherKt.createThreadPoolDispatcher(threadCount, name);
    }

    @NotNull
    @RequiresApiLevel
    @Internal4
    public static final ResourceValue parse(@NotNull String name) {
        return ParseFactory.parse(name);
    }
}
