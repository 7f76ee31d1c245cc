/*
 * Provider that builds a new CachingRequestHandler on every get() call. It combines an executor
 * from a static DispatcherProvider call, a RemoteUrlCalculator from the stored factory provider,
 * and the object provider wrapped by ProviderUtils.lazy.
 */
package unnamed;

public final class ContextualProvider2 implements Provider2<CachingRequestHandler> {
    public final DualTyped factoryProvider;
    public final DualTyped objectProvider;

    public ContextualProvider2(DualTyped<ListeningExecutorService2> dualTyped, DualTyped<ContextAwareFactory> dualTyped2, DualTyped<ObjectProvider3> dualTyped3) {
        this.factoryProvider = dualTyped2;
        this.objectProvider = dualTyped3;
    }

    @Override
    public final CachingRequestHandler get() {
        ListeningExecutorService2 iListeningExecutorService = DispatcherProvider.provideExecutor();
        // The stored field is cast to ContextAwareFactory, so a DualTyped of another kind here
        // fails with ClassCastException at get() time, not at construction.
        RemoteUrlCalculator remoteUrlCalculator = ((ContextAwareFactory) this.factoryProvider).get();
        // The object provider is handed over wrapped by ProviderUtils.lazy rather than resolved
        // here.
        return new CachingRequestHandler(iListeningExecutorService, remoteUrlCalculator, ProviderUtils.lazy(this.objectProvider));
    }

    public static ContextualProvider2 create(DualTyped<ListeningExecutorService2> dualTyped, DualTyped<ContextAwareFactory> dualTyped2, DualTyped<ObjectProvider3> dualTyped3) {
        return new ContextualProvider2(dualTyped, dualTyped2, dualTyped3);
    }
}
