/*
 * Builds a ContextBoundService from three injected providers that supply a Context,
 * ServiceSettings and an Executor. Each get call reads all three providers afresh and constructs a
 * new service, so no instance is cached here.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextBoundFactory2 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped settingsProvider;
    public final DualTyped executorProvider;

    public ContextBoundFactory2(DualTyped contextProvider, DualTyped settingsProvider, DualTyped executorProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.executorProvider = executorProvider;
    }

    public static ContextBoundFactory2 create(DualTyped contextProvider, DualTyped settingsProvider, DualTyped executorProvider) {
        return new ContextBoundFactory2(contextProvider, settingsProvider, executorProvider);
    }

    @Override
    public final Object get() {
        // The casts throw ClassCastException if a provider returns an object of another type, and
        // the service is built only once all three succeed.
        Context context = (Context) this.contextProvider.get();
        ServiceSettings settings = (ServiceSettings) this.settingsProvider.get();
        Executor executor = (Executor) this.executorProvider.get();
        return new ContextBoundService(context, settings, executor);
    }
}
