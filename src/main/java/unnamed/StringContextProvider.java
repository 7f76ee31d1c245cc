/*
 * Provider that assembles a new InitializerResult on each get from the shared dispatcher and a
 * Context, a ViewInfo and a String taken from the three stored providers.
 */
package unnamed;

import android.content.Context;

public final class StringContextProvider implements Provider2<InitializerResult> {
    public final DualTyped stringProvider;
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;

    public StringContextProvider(DualTyped executorProvider, DualTyped stringProvider, DualTyped contextProvider, DualTyped taskProvider) {
        this.stringProvider = stringProvider;
        this.contextProvider = contextProvider;
        this.executorProvider = taskProvider;
    }

    public static StringContextProvider create(DualTyped executorProvider, DualTyped stringProvider, DualTyped contextProvider, DualTyped taskProvider) {
        return new StringContextProvider(executorProvider, stringProvider, contextProvider, taskProvider);
    }

    @Override
    public final InitializerResult get() {
        ListeningExecutorService2 listeningExecutorService2 = DispatcherProvider.getDispatcher();
        // stringProvider must be a ContextHolder2, since it is cast to read the Context; the
        // String comes from the executorProvider field.
        Context context = ((ContextHolder2) this.stringProvider).getContext();
        ViewInfo viewInfo = (ViewInfo) this.contextProvider.get();
        String string = (String) this.executorProvider.get();
        return new InitializerResult(listeningExecutorService2, context, viewInfo, string);
    }
}
