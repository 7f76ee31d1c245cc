/*
 * Runs initialization off the calling thread. scheduleInit queues one task on the executor that
 * builds an initializer through the AdManagerFactory's context binder and runs it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class DeferredInitializer {
    public final AdManagerFactory provider;
    public final Context context;
    public final Executor executor;

    public DeferredInitializer(
            AdManagerFactory provider, Context context, Executor executor) {
        this.provider = provider;
        this.context = context;
        this.executor = executor;
    }

    public void scheduleInit() {
        executor.execute(
                () -> {
                    // Each scheduled task asks the provider for its own binder.
                    AdContextBinder d = provider.adContextBinder();
                    // The stored context is bound before create() is called.
                    d.withContext(context);
                    IInitializationConfigProvider initializeParameters = d.create();
                    initializeParameters.getInitializer().initialize();
                });
    }
}
