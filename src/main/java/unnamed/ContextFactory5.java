/*
 * Provider2 whose get builds a new ContextInfo on every call, pairing the Context from the stored
 * supplier with the executor from DispatcherProvider.getExecutor.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory5 implements Provider2 {
    public final DualTyped contextSupplier;

    public ContextFactory5(DualTyped contextSupplier, DualTyped dispatcherSupplier) {
        this.contextSupplier = contextSupplier;
    }

    public static ContextFactory5 create(DualTyped contextSupplier, DualTyped dispatcherSupplier) {
        return new ContextFactory5(contextSupplier, dispatcherSupplier);
    }

    @Override
    public final ContextInfo get() {
        // The supplier must actually be a ContextHolder2, or this cast throws ClassCastException.
        Context context = ((ContextHolder2) this.contextSupplier).getContext();
        return new ContextInfo(context, DispatcherProvider.getExecutor());
    }
}
