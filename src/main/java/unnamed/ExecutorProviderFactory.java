/*
 * Creates a new BindingProvider on each get, from the dependency provider's value and an Executor
 * from the executor provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProviderFactory implements Provider2 {
    public final DualTyped dependencyProvider;
    public final DualTyped executorProvider;

    public ExecutorProviderFactory(ProviderModule module, DualTyped provider, DualTyped executorProvider) {
        this.dependencyProvider = provider;
        this.executorProvider = executorProvider;
    }

    public static ExecutorProviderFactory create(ProviderModule module, DualTyped provider, DualTyped executorProvider) {
        return new ExecutorProviderFactory(module, provider, executorProvider);
    }

    @Override
    public final Object get() {
        // The dependency provider must be a ProviderFactory8 and the executor provider must yield
        // an Executor, otherwise these casts throw ClassCastException.
        return new BindingProvider(((ProviderFactory8) this.dependencyProvider).get(), (Executor) this.executorProvider.get());
    }
}
