/*
 * Builds a new ScheduledClient on every get call from three stored providers and two module-level
 * providers.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ClientFactory6 implements Provider2 {
  public final DualTyped appIdProvider;
  public final DualTyped configProvider;
  public final DualTyped executorProvider;

  public ClientFactory6(
      DualTyped appIdProvider,
      DualTyped ignoredProvider,
      DualTyped configProvider,
      DualTyped executorProvider,
      DualTyped ignoredProvider2) {
    this.appIdProvider = appIdProvider;
    this.configProvider = configProvider;
    this.executorProvider = executorProvider;
  }

  public static ClientFactory6 create(
      DualTyped appIdProvider,
      DualTyped ignoredProvider,
      DualTyped configProvider,
      DualTyped executorProvider,
      DualTyped ignoredProvider2) {
    return new ClientFactory6(
        appIdProvider,
        ignoredProvider,
        configProvider,
        executorProvider,
        ignoredProvider2);
  }

  @Override public ScheduledClient get() {
    // Arguments go in a fixed order: the app id, read as source text from the first provider
    // (which must be a StringFieldWrapper), then client settings, the AppState, the
    // ScheduledExecutorService, and the dispatcher. Nothing is cached between calls.
    return new ScheduledClient(
        ((StringFieldWrapper) appIdProvider).getSourceText(),
        ClientSettingsModule.provide(),
        (AppState) configProvider.get(),
        (ScheduledExecutorService) executorProvider.get(),
        DispatcherProvider.provide());
  }
}
