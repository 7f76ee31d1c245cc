/*
 * Provider that builds a new ViewMonitor on each get call from three delegates: the Context from
 * contextProvider, the combined set from setProvider and the clock from signInClientProvider.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ContextSetProvider
        implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped setProvider;
    public final DualTyped signInClientProvider;

    public ContextSetProvider(DualTyped contextProvider, DualTyped setProvider, DualTyped signInClientProvider) {
        this.contextProvider = contextProvider;
        this.setProvider = setProvider;
        this.signInClientProvider = signInClientProvider;
    }

    public static ContextSetProvider create(DualTyped contextProvider, DualTyped setProvider, DualTyped signInClientProvider) {
        return new ContextSetProvider(contextProvider, setProvider, signInClientProvider);
    }

    @Override
    public final Object get() {
        // The casts require setProvider to be a MergedSetProvider and signInClientProvider a
        // ClockProvider; any other DualTyped throws ClassCastException here, not at construction.
        return new ViewMonitor((Context) this.contextProvider.get(), ((MergedSetProvider) this.setProvider).combinedSet(), ((ClockProvider) this.signInClientProvider).getClock());
    }
}
