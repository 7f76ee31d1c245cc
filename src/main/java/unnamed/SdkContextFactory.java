/*
 * Provider that builds a new ContextSignalSource on each get from DispatcherProvider's background
 * executor and a context read from the context provider, which must be a ContextHolder2 or the
 * cast fails. create passes both providers on, but only the second is kept.
 */
package unnamed;

import android.content.Context;

public final class SdkContextFactory implements Provider2 {
    public final Provider3 contextProvider;

    @Override
    public final ContextSignalSource get() {
        Executor backgroundExecutor = DispatcherProvider.backgroundExecutor();
        ContextHolder2 source = (ContextHolder2) contextProvider;
        Context ctx = source.getContext();  // context retrieval
        return new ContextSignalSource(backgroundExecutor, ctx);
    }

    public SdkContextFactory(Provider3 src, Provider3 ctxProv) {
        contextProvider = ctxProv;
    }

    public static SdkContextFactory create(Provider3 backgroundExecutor, Provider3 contextProvider) {
        return new SdkContextFactory(backgroundExecutor, contextProvider);
    }
}
