/*
 * Supplies a fresh BindingProvider on every get, pairing the Settings6 value read from
 * settingsProvider with the executor from DispatcherProvider.backgroundExecutor. The static of
 * builds the supplier, and createTask builds a task directly from values already at hand.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AsyncCallSupplier implements Provider2 {
    public final DualTyped settingsProvider;

    public AsyncCallSupplier(DualTyped settingsProvider,
                             DualTyped backgroundDispatcherProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The provider's value is cast to Settings6, so a value of any other type fails here with
        // ClassCastException.
        return createTask((Settings6) settingsProvider.get(),
                DispatcherProvider.backgroundExecutor());
    }

    public static AsyncCallSupplier of(DualTyped settingsProvider,
                                       DualTyped backgroundDispatcherProvider) {
        return new AsyncCallSupplier(settingsProvider, backgroundDispatcherProvider);
    }

    public static BindingProvider createTask(Settings6 settingsController,
                                             Executor backgroundDispatcher) {
        return new BindingProvider(settingsController, backgroundDispatcher);
    }
}
