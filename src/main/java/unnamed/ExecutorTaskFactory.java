/*
 * Factory whose get call builds a new MediaSettings from the stored provider and from the executor
 * that ExecutorSupplier returns at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskFactory implements ExtendedMarker {
    public final DependencyProvider provider;

    public ExecutorTaskFactory(DependencyProvider provider, DependencyProvider provider1) {
        this.provider = provider;
    }

    public static ExecutorTaskFactory of(DependencyProvider provider, DependencyProvider provider1) {
        return new ExecutorTaskFactory(provider, provider1);
    }

    @Override
    public final Object get() {
        // The executor is looked up on every get call rather than cached, so each MediaSettings
        // gets whatever ExecutorSupplier returns at that time.
        Executor executor = ExecutorSupplier.getExecutor();
        return new MediaSettings(provider, executor);
    }

}
