/*
 * Pairs a config and key with a list of input futures; submit combines that list, schedules the
 * given callable on the config's executor, and returns a new state carrying the key, the items and
 * the resulting futures.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskChain {
    public final ScheduledBase config;
    public final Object key;
    public final List items;

    public TaskChain(ScheduledBase config, Object key, List items, byte[] marker) {
        Objects.requireNonNull(config);
        this.config = config;
        this.key = key;
        this.items = items;
    }

    public final TaskChainState submit(Callable callable) {
        FutureBuilder futures = Futures.combine(this.items);
        return new TaskChainState(this.config, this.key, null, futures.call(NoOpTask.INSTANCE, Scopes.DIRECT), this.items, futures.call(callable, this.config.getExecutor()), null);
    }
}
