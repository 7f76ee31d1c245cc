/*
 * A provider that builds a new EventHandler on every get() call from three injected providers: one
 * for the Context, one for the Executor and one for the AbstractInterceptor. Nothing is cached, so
 * each call re-queries all three providers and returns a distinct handler.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;
    public final DualTyped configProvider;

    public ContextExecutorFactory(DualTyped contextProvider,
                                  DualTyped executorProvider,
                                  DualTyped configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.configProvider = configProvider;
    }

    public static ContextExecutorFactory create(DualTyped contextProvider,
                                                DualTyped executorProvider,
                                                DualTyped configProvider) {
        return new ContextExecutorFactory(contextProvider, executorProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Providers are read in the order context, executor, interceptor; a provider yielding the
        // wrong type fails here with ClassCastException.
        Context context = (Context) contextProvider.get();
        Executor executor = (Executor) executorProvider.get();
        AbstractInterceptor interceptor = (AbstractInterceptor) configProvider.get();
        return new EventHandler(context, executor, interceptor);
    }
}
