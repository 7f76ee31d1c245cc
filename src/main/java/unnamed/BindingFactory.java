/*
 * On each get, reads an InterstitialThrottle from the source provider and combines it with the
 * dispatcher from DispatcherProvider into a new BindingProvider.
 */
package unnamed;

public final class BindingFactory implements Provider2 {
    public final DualTyped source;

    public BindingFactory(DualTyped dualTyped, DualTyped dualTyped2) {
        this.source = dualTyped;
    }

    public static BindingFactory create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new BindingFactory(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the source yields any other type.
        InterstitialThrottle configuration = (InterstitialThrottle) this.source.get();
        ListeningExecutorService2 baseDispatcher = DispatcherProvider.getDispatcher();
        return new BindingProvider(configuration, baseDispatcher);
    }
}
