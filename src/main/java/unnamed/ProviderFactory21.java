/*
 * Provider whose get builds a new AdSignalProvider each time from a context, an AppState, a
 * scheduled executor and the shared listening executor. The fourth constructor argument is
 * accepted but never stored or used.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ProviderFactory21 implements Provider2 {
    public final Provider3 contextProvider;
    public final Provider3 fileDescriptorProvider;
    public final Provider3 executorProvider;

    public ProviderFactory21(Provider3 contextProvider, Provider3 fileDescriptorProvider, Provider3 executorProvider, Provider3 factoryProvider) {
        this.contextProvider = contextProvider;
        this.fileDescriptorProvider = fileDescriptorProvider;
        this.executorProvider = executorProvider;
    }

    public static ProviderFactory21 create(Provider3 contextProvider, Provider3 fileDescriptorProvider, Provider3 executorProvider, Provider3 factoryProvider) {
        return new ProviderFactory21(contextProvider, fileDescriptorProvider, executorProvider, factoryProvider);
    }

    @Override
    public Object get() {
        // The context provider must be a ContextHolder2; its context is read directly instead of
        // through get.
        Context c = ((ContextHolder2) contextProvider).getContext();
        // Each get result must have the cast type, or ClassCastException is thrown.
        AppState s = (AppState) fileDescriptorProvider.get();
        ScheduledExecutorService es = (ScheduledExecutorService) executorProvider.get();
        // This executor comes from a static source, not from any of the stored providers.
        ListeningExecutorService2 les = DispatcherProvider.getListeningExecutor();
        return new AdSignalProvider(c, s, es, les);
    }
}
