/*
 * A provider that builds a new Module2 on every get() call, taking one fresh value from each
 * stored provider. It stores eight of the nine providers it is given. The arguments to Module2 are
 * passed in a fixed order, so any change to Module2's parameters must be mirrored here.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ModuleFactory2 implements Provider2 {
  /**
   * Every field is declared as DualTyped. get() still casts several of them to concrete factory
   * types, and a provider of any other type fails there with a ClassCastException.
   */
  public final DualTyped configProvider;

  public final DualTyped clientConfigProvider;

  public final DualTyped configReaderProvider;

  public final DualTyped delegatedProviderFactoryProvider;

  public final DualTyped requestSourceProvider;

  public final DualTyped requestSinkProvider;

  public final DualTyped executorProvider;

  public final DualTyped eventReporterProvider;

  public ModuleFactory2(DualTyped configProvider,
      DualTyped clientConfigProvider, DualTyped configReaderProvider,
      DualTyped delegatedProviderFactoryProvider,
      DualTyped requestSourceProvider, DualTyped requestSinkProvider,
      DualTyped executorProvider, DualTyped backgroundExecutorProvider,
      DualTyped eventReporterProvider) {
    // backgroundExecutorProvider is not stored; get() takes that executor from DispatcherProvider.
    this.configProvider = configProvider;
    this.clientConfigProvider = clientConfigProvider;
    this.configReaderProvider = configReaderProvider;
    this.delegatedProviderFactoryProvider = delegatedProviderFactoryProvider;
    this.requestSourceProvider = requestSourceProvider;
    this.requestSinkProvider = requestSinkProvider;
    this.executorProvider = executorProvider;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public final Module2 get() {
    // Four of the providers are called through their factory-specific methods (get or provide),
    // and the rest through the plain get. Each result is then cast to the type Module2 expects.
    return new Module2(((ConfigProviderFactory) configProvider).get(), ((ClientConfigFactory) clientConfigProvider).provide(), (ConfigReader) configReaderProvider.get(), ((DelegatedProviderFactoryModule) delegatedProviderFactoryProvider).provide(), (RequestSource) requestSourceProvider.get(), (RequestSink) requestSinkProvider.get(), (Executor) executorProvider.get(), DispatcherProvider.getExecutor(), (EventReporter) eventReporterProvider.get());
  }

  /**
   * A static shortcut that forwards all nine arguments to the constructor in the same order.
   */
  public static ModuleFactory2 create(DualTyped configProvider,
      DualTyped clientConfigProvider, DualTyped configReaderProvider,
      DualTyped delegatedProviderFactoryProvider,
      DualTyped requestSourceProvider, DualTyped requestSinkProvider,
      DualTyped executorProvider, DualTyped backgroundExecutorProvider,
      DualTyped eventReporterProvider) {
    return new ModuleFactory2(configProvider, clientConfigProvider, configReaderProvider, delegatedProviderFactoryProvider, requestSourceProvider, requestSinkProvider, executorProvider, backgroundExecutorProvider, eventReporterProvider);
  }
}
