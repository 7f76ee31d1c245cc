/*
 * Provider that builds a new ScheduledExecutor on each get, combining DispatcherProvider's
 * executor with a ScheduledExecutorService and a Fetcher taken from the two stored providers.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory2 implements Provider2 {
    public final DualTyped serviceProvider;
    public final DualTyped configProvider;

    @Override // unnamed.Provider2
    public final Object get() {
        ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
        // serviceProvider must yield a ScheduledExecutorService, or the cast throws
        // ClassCastException.
        ScheduledExecutorService service = (ScheduledExecutorService) serviceProvider.get();
        // configProvider must itself be a FetcherProvider for this cast to succeed.
        Fetcher fetcher = ((FetcherProvider) configProvider).get();
        return new ScheduledExecutor(executor, service, fetcher);
    }

    public static ExecutorFactory2 create(DualTyped provider, DualTyped serviceProvider, DualTyped configProvider) {
        return new ExecutorFactory2(provider, serviceProvider, configProvider);
    }

    public ExecutorFactory2(DualTyped provider, DualTyped serviceProvider, DualTyped configProvider) {
        this.serviceProvider = serviceProvider;
        this.configProvider = configProvider;
    }
}
