/*
 * Provider that fetches an executor from the supplier on each get and returns the module
 * configured with it. The executor is resolved when a value is requested, not at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider4 implements Provider2 {
    public final ViewTarget2 module;

    public final DualTyped executorSupplier;

    public ExecutorProvider4(ViewTarget2 module, DualTyped executorSupplier) {
        this.module = module;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        // The supplier's value must be an Executor, or the cast throws ClassCastException.
        Executor executor = (Executor) executorSupplier.get();
        return module.withExecutor(executor);
    }

    public static ExecutorProvider4 of(ViewTarget2 module, DualTyped executorSupplier) {
        return new ExecutorProvider4(module, executorSupplier);
    }
}
