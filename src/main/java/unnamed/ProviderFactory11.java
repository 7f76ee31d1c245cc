/*
 * Builds an AdSessionHandler from five injected providers, for config, fetcher group, session
 * store, executor and trace logger. Each provider's result is cast to the matching constructor
 * type only when get runs, so a provider of the wrong type fails with ClassCastException at that
 * point. create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ProviderFactory11 implements Provider2 {

    /**
     * The providers are stored unread and queried only inside get.
     */
    public final DualTyped configProvider;

    public final DualTyped fetcherGroupProvider;

    public final DualTyped storeProvider;

    public final DualTyped executorProvider;

    public final DualTyped traceLoggerProvider;

    public ProviderFactory11(
            DualTyped configProvider,
            DualTyped fetcherGroupProvider,
            DualTyped storeProvider,
            DualTyped executorProvider,
            DualTyped traceLoggerProvider) {
        this.configProvider = configProvider;
        this.fetcherGroupProvider = fetcherGroupProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.traceLoggerProvider = traceLoggerProvider;
    }

    @Override
    public final Object get() {
        // A new handler is built on every call; the factory keeps no instance of its own.
        return
                new AdSessionHandler(
                        (Config4) configProvider.get(),
                        (FetcherGroup) fetcherGroupProvider.get(),
                        (SessionStore) storeProvider.get(),
                        (ExecutorService) executorProvider.get(),
                        (TraceLogger) traceLoggerProvider.get());
    }

    public static ProviderFactory11 create(
            DualTyped configProvider,
            DualTyped fetcherGroupProvider,
            DualTyped storeProvider,
            DualTyped executorProvider,
            DualTyped traceLoggerProvider) {
        return
                new ProviderFactory11(
                        configProvider,
                        fetcherGroupProvider,
                        storeProvider,
                        executorProvider,
                        traceLoggerProvider);
    }

}
