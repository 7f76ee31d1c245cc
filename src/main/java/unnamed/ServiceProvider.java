/*
 * Supplies a new RemoteConfigFetcher on each get call, built from six values drawn from DualTyped
 * suppliers: a Context, an ExecutorService, a Config4, a Store, a TraceLogger and a
 * ServiceOptions. The static create method only forwards its arguments to the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class ServiceProvider implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;
    public final DualTyped configProvider;
    public final DualTyped storeProvider;
    public final DualTyped keyProvider;
    public final DualTyped optionsProvider;

    public ServiceProvider(DualTyped contextProvider, DualTyped executorProvider, DualTyped configProvider, DualTyped storeProvider, DualTyped keyProvider, DualTyped optionsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.keyProvider = keyProvider;
        this.optionsProvider = optionsProvider;
    }

    public static ServiceProvider create(DualTyped contextProvider, DualTyped executorProvider, DualTyped configProvider, DualTyped storeProvider, DualTyped keyProvider, DualTyped optionsProvider) {
        return new ServiceProvider(contextProvider, executorProvider, configProvider, storeProvider, keyProvider, optionsProvider);
    }

    @Override
    public final Object get() {
        // Each supplier is cast to the constructor parameter at its position, so passing two
        // suppliers in swapped order fails with ClassCastException when get runs, not when the
        // provider is constructed. The suppliers are asked again on every call.
        return new RemoteConfigFetcher(
            (Context) this.contextProvider.get(),
            (ExecutorService) this.executorProvider.get(),
            (Config4) this.configProvider.get(),
            (Store) this.storeProvider.get(),
            (TraceLogger) this.keyProvider.get(),
            (ServiceOptions) this.optionsProvider.get());
    }
}
