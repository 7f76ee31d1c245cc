/*
 * Builds a new ContextExecutor on each get call, pairing the Context from the stored provider with
 * the executor from DispatcherProvider.getExecutor; create is a static shortcut for the
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory implements Provider2 {
  public final DualTyped contextProvider;

  public ContextProviderFactory(DualTyped provider, DualTyped contextProvider) {
    this.contextProvider = provider;
  }

  @Override
  public final ContextExecutor get() {
    // The cast requires the provider to yield a Context; any other object throws
    // ClassCastException here.
    Context context = (Context) contextProvider.get();
    ListeningExecutorService2 executor = DispatcherProvider.getExecutor();
    return new ContextExecutor(context, executor);
  }

  public static ContextProviderFactory create(DualTyped provider, DualTyped contextProvider) {
    return new ContextProviderFactory(provider, contextProvider);
  }
}
