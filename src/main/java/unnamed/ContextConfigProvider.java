/*
 * Supplies a new ContextConfigService on every get call, built from a context, a configuration
 * object and the dispatcher returned by DispatcherProvider.
 */
package unnamed;

import android.content.Context;

public final class ContextConfigProvider implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped configProvider;

    public ContextConfigProvider(DualTyped DualTyped, DualTyped DualTyped2, DualTyped DualTyped3) {
        this.contextProvider = DualTyped;
        this.configProvider = DualTyped2;
    }

    public static ContextConfigProvider create(DualTyped DualTyped, DualTyped DualTyped2, DualTyped DualTyped3) {
        return new ContextConfigProvider(DualTyped, DualTyped2, DualTyped3);
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // The context is read through the ContextHolder2 cast rather than get, so the stored
        // provider must be of that type or a ClassCastException follows.
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        return new ContextConfigService(context, (ConfigSource4) this.configProvider.get(), DispatcherProvider.getDispatcher());
    }
}
