/*
 * Provider that builds a new BindingProvider on each get, from the DeferredNotifier supplied by
 * its first provider and the executor from DispatcherProvider. The second constructor argument is
 * never stored.
 */
package unnamed;

public final class ProviderFactory2 implements Provider2 {

    public final DualTyped provider;

    public ProviderFactory2(DualTyped o, DualTyped o2) {
        this.provider = o;
    }

    public static ProviderFactory2 create(DualTyped provider, DualTyped o2) {
        return new ProviderFactory2(provider, o2);
    }

    @Override
    public final Object get() {
        DeferredNotifier context = (DeferredNotifier) provider.get();
        ListeningExecutorService2 executorService = DispatcherProvider.getExecutor();
        return new BindingProvider(context, executorService);
    }
}
