/*
 * Provider that builds a new AdViewController on every get(), from the values of three stored
 * providers plus the DispatcherProvider singleton. The static create is a shortcut for the
 * constructor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ProviderFactory5 implements Provider2 {
    public final DualTyped firstProvider;
    public final DualTyped secondProvider;
    public final DualTyped thirdProvider;

    public ProviderFactory5(DualTyped firstProvider, DualTyped secondProvider,
        DualTyped thirdProvider, DualTyped fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ProviderFactory5 create(DualTyped firstProvider, DualTyped secondProvider,
        DualTyped thirdProvider, DualTyped fourthProvider) {
        return new ProviderFactory5(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    @Override
    public final Object get() {
        // Each provider is cast to a concrete type, so passing any other implementation fails with
        // ClassCastException here at get() time, not at construction.
        return new AdViewController(
            ((DelegatedProviderFactory) firstProvider).provide(),
            ((ConfigReaderFactory) secondProvider).get(),
            ((Executor) thirdProvider.get()),
            DispatcherProvider.getInstance());
    }
}
