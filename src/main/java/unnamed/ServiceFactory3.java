/*
 * Provider that builds a new OutOfContextTester2 on every get from a context, a reference, a
 * dispatcher, a fresh Reporter and the dispatcher from DispatcherProvider.provide(). The
 * constructor and create take five providers, and the create method only forwards them to the
 * constructor.
 */
package unnamed;

public final class ServiceFactory3 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped resultProvider;
    public final DualTyped dispatcherProvider;

    public ServiceFactory3(DualTyped contextProvider, DualTyped resultProvider, DualTyped dispatcherProvider, DualTyped clockProvider, DualTyped referenceProvider) {
        this.contextProvider = contextProvider;
        this.resultProvider = resultProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static ServiceFactory3 create(DualTyped contextProvider, DualTyped resultProvider, DualTyped dispatcherProvider, DualTyped clockProvider, DualTyped referenceProvider) {
        return new ServiceFactory3(contextProvider, resultProvider, dispatcherProvider, clockProvider, referenceProvider);
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The first two providers are cast to holder types and read directly through getContext
        // and getReference, while only the dispatcher goes through get. A provider of the wrong
        // type therefore fails here with ClassCastException, not at construction.
        return new OutOfContextTester2(((ContextHolder2) this.contextProvider).getContext(), ((ReferenceHolder) this.resultProvider).getReference(), (Dispatcher) this.dispatcherProvider.get(), new Reporter(), DispatcherProvider.provide());
    }
}
