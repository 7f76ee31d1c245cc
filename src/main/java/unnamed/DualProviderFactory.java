/*
 * Creates a new BindingProvider on each get(), resolving a ForwardingAdListener from ID and an
 * Executor from executor at call time rather than at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DualProviderFactory implements Provider2 {
    public final DualTyped ID;
    public final DualTyped executor;

    /**
     * The first argument feeds the listener, the second the executor.
     */
    public static DualProviderFactory of(DualTyped dualTyped, DualTyped dualTyped2) {
        return new DualProviderFactory(dualTyped, dualTyped2);
    }

    @Override
    public final Object get() {
        return new BindingProvider((ForwardingAdListener) this.ID.get(), (Executor) this.executor.get());
    }

    public DualProviderFactory(DualTyped dualTyped, DualTyped dualTyped2) {
        this.ID = dualTyped;
        this.executor = dualTyped2;
    }
}
