/*
 * Each get call returns a new NetworkInfoSupplier, built from the context read from the stored
 * provider and the shared dispatcher; create is a static shortcut for the constructor.
 */
package unnamed;

public final class ContextFactory implements Provider2 {

    public final DualTyped contextProvider;

    // The second provider is accepted but not used.
    public ContextFactory(DualTyped contextProvider, DualTyped ignoredProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(DualTyped contextProvider, DualTyped ignoredProvider) {
        return new ContextFactory(contextProvider, ignoredProvider);
    }

    @Override
    public final NetworkInfoSupplier get() {
        // The cast to ContextHolder2 throws ClassCastException if the stored provider is of any
        // other type.
        return new NetworkInfoSupplier(((ContextHolder2) this.contextProvider).getContext(), DispatcherProvider.getDispatcher());
    }
}
