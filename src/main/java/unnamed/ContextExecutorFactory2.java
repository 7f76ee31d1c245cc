/*
 * Provider that builds a new AdapterAdLoader on every get() call. It pulls a context, an executor
 * and an AbstractInterceptor fresh from their own DualTyped providers. The static create method
 * only calls the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory2 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;
    public final DualTyped configProvider;

    public ContextExecutorFactory2(DualTyped contextProvider, DualTyped executorProvider, DualTyped configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    public static ContextExecutorFactory2 create(DualTyped contextProvider, DualTyped executorProvider, DualTyped configProvider) {
        return new ContextExecutorFactory2(contextProvider, executorProvider, configProvider);
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        // Each cast throws ClassCastException if its provider yields another type; the values are
        // read in context, executor, config order.
        AbstractInterceptor config = (AbstractInterceptor) this.configProvider.get();
        AdapterAdLoader adapterAdLoader = new AdapterAdLoader(context, executor, config);
        return adapterAdLoader;
    }
}
