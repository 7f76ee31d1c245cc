/*
 * Provider that, on each get, pairs the shared dispatcher from DispatcherProvider with an
 * AdSignalService in a new ExecutorTaskWrapper.
 */
package unnamed;

public final class PairProvider implements Provider2<ExecutorTaskWrapper> {
    public final DualTyped executorProvider;

    public PairProvider(DualTyped executorProvider, DualTyped taskProvider) {
        this.executorProvider = taskProvider;
    }

    public static PairProvider create(DualTyped executorProvider, DualTyped taskProvider) {
        return new PairProvider(executorProvider, taskProvider);
    }

    @Override
    public final ExecutorTaskWrapper get() {
        ListeningExecutorService2 listeningExecutorService2 = DispatcherProvider.getDispatcher();
        // The stored provider is cast to ConfigSource to get a typed AdSignalService, so a
        // provider of any other type fails here with ClassCastException.
        AdSignalService adSignalService = ((ConfigSource) this.executorProvider).get();
        return new ExecutorTaskWrapper(listeningExecutorService2, adSignalService);
    }
}
