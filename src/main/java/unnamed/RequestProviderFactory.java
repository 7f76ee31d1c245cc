/*
 * Supplies InfoTaskProvider instances built from a request source, the shared executor from
 * DispatcherProvider and a context holder.
 */
package unnamed;

public final class RequestProviderFactory implements Provider2 {
    public final DualTyped requestProvider;
    public final DualTyped contextProvider;

    // The second provider is accepted but not used.
    public RequestProviderFactory(
            DualTyped requestProvider, DualTyped requiresCellularProvider, DualTyped contextProvider) {
        this.requestProvider = requestProvider;
        this.contextProvider = contextProvider;
    }

    public static RequestProviderFactory create(
            DualTyped requestProvider, DualTyped requiresCellularProvider, DualTyped contextProvider) {
        return new RequestProviderFactory(requestProvider, requiresCellularProvider, contextProvider);
    }

    @Override
    public final InfoTaskProvider get() {
        // contextProvider is cast to ContextHolder2 itself rather than asked via get(), so it must
        // be that type or this throws ClassCastException.
        return new InfoTaskProvider(
                (SourceHolder) this.requestProvider.get(),
                DispatcherProvider.getExecutorService(),
                ((ContextHolder2) this.contextProvider).getContext());
    }
}
