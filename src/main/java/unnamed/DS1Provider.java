/*
 * Builds a new AudioStateProvider on each get, from the executor returned by
 * DispatcherProvider.getExecutor() and the context of the given context provider; the
 * executorProvider argument is accepted but not kept.
 */
package unnamed;

import android.content.Context;

public final class DS1Provider implements Provider2
{
    public final DualTyped contextProvider;

    public DS1Provider(DualTyped executorProvider, DualTyped contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    public static DS1Provider of(DualTyped executorProvider, DualTyped contextProvider)
    {
        return new DS1Provider(executorProvider, contextProvider);
    }

    @Override
    public final AudioStateProvider get()
    {
        ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
        // contextProvider must be a ContextHolder2 at run time, or this cast throws
        // ClassCastException.
        Context context = ((ContextHolder2) contextProvider).getContext();
        return new AudioStateProvider(executor, context);
    }
}
