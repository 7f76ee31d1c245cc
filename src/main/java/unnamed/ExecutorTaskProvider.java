/*
 * Provider that, on each call to get, takes a listener and an executor from its two injected
 * providers and pairs them in a new ExecutorBinding.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskProvider implements Provider2 {
  public final Provider3 listenerProvider;
  public final Provider3 executorProvider;

  public ExecutorTaskProvider(Provider3 listenerProvider, Provider3 executorProvider) {
    this.listenerProvider = listenerProvider;
    this.executorProvider = executorProvider;
  }

  public static ExecutorTaskProvider create(Provider3 listenerProvider, Provider3 executorProvider) {
    return new ExecutorTaskProvider(listenerProvider, executorProvider);
  }

  @Override
  public final Object get() {
    // The casts expect a ForwardingAdListener and an Executor; a provider that returns another
    // type causes a ClassCastException.
    ForwardingAdListener listener = (ForwardingAdListener) this.listenerProvider.get();
    Executor executor = (Executor) this.executorProvider.get();
    return new ExecutorBinding(listener, executor);
  }
}
