/*
 * Provider2 that builds a new BindingProvider on each get call, from a ForwardingAdListener and an
 * Executor obtained from two DualTyped providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BindingProviderFactory implements Provider2 {
    public final DualTyped executorProvider;
    public final DualTyped firstProvider;

    /**
     * The first argument supplies the listener and the second the executor.
     */
    public BindingProviderFactory(DualTyped dualTyped, DualTyped dualTyped2) {
        this.firstProvider = dualTyped;
        this.executorProvider = dualTyped2;
    }

    public static BindingProviderFactory create(DualTyped dualTyped, DualTyped dualTyped2) {
        return new BindingProviderFactory(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call; a value of the wrong type raises
        // ClassCastException.
        return new BindingProvider((ForwardingAdListener) this.firstProvider.get(), (Executor) this.executorProvider.get());
    }
}
