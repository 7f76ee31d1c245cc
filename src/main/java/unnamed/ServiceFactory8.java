/*
 * Provider that builds a new AdViewRenderer on every get call. Each of its seven providers is
 * resolved at that moment and cast to the type the constructor expects. The static create method
 * only wraps the constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory8 implements Provider2 {
  /**
   * By constructor position, eventBusProvider supplies the AdLoaderSession2 argument and
   * schedulerProvider the MetricsSink argument.
   */
  public final Provider3 configProvider;
  public final Provider3 contextProvider;
  public final Provider3 executorProvider;
  public final Provider3 eventBusProvider;
  public final Provider3 storeProvider;
  public final Provider3 clientProvider;
  public final Provider3 schedulerProvider;

  public ServiceFactory8(
      Provider3 configProvider,
      Provider3 contextProvider,
      Provider3 executorProvider,
      Provider3 eventBusProvider,
      Provider3 storeProvider,
      Provider3 clientProvider,
      Provider3 schedulerProvider) {
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
    this.eventBusProvider = eventBusProvider;
    this.storeProvider = storeProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final AdViewRenderer get() {
    // A provider returning the wrong type fails here with ClassCastException. storeProvider must
    // be a DirectProvider, and its getInstance result is passed instead of a get call.
    return new AdViewRenderer(
        (AdLoaderFactory) configProvider.get(),
        (Context) contextProvider.get(),
        (Executor) executorProvider.get(),
        (AdLoaderSession2) eventBusProvider.get(),
        ((DirectProvider) storeProvider).getInstance(),
        (AdClient) clientProvider.get(),
        (MetricsSink) schedulerProvider.get());
  }

  public static ServiceFactory8 create(
      Provider3 configProvider,
      Provider3 contextProvider,
      Provider3 executorProvider,
      Provider3 eventBusProvider,
      Provider3 storeProvider,
      Provider3 clientProvider,
      Provider3 schedulerProvider) {
    return new ServiceFactory8(
        configProvider,
        contextProvider,
        executorProvider,
        eventBusProvider,
        storeProvider,
        clientProvider,
        schedulerProvider);
  }
}
