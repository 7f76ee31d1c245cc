/*
 * Provider that keeps seven DualTyped sources and builds a new AdLoaderFactory on every get(),
 * resolving each dependency at call time so nothing is cached between calls.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory9 implements Provider2 {

  public final DualTyped contextProvider;
  public final DualTyped versionProvider;
  public final DualTyped executorProvider;
  public final DualTyped dataProvider;
  public final DualTyped configProvider;
  public final DualTyped settingsProvider;
  public final DualTyped clockProvider;

  public ServiceFactory9(DualTyped contextProvider, DualTyped versionProvider,
      DualTyped executorProvider, DualTyped dataProvider, DualTyped configProvider,
      DualTyped settingsProvider, DualTyped clockProvider) {
    this.contextProvider = contextProvider;
    this.versionProvider = versionProvider;
    this.executorProvider = executorProvider;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Same argument order as the constructor.
   */
  public static ServiceFactory9 create(
      DualTyped contextProvider,
      DualTyped versionProvider,
      DualTyped executorProvider,
      DualTyped dataProvider,
      DualTyped configProvider,
      DualTyped settingsProvider,
      DualTyped clockProvider) {
    return new ServiceFactory9(
        contextProvider,
        versionProvider,
        executorProvider,
        dataProvider,
        configProvider,
        settingsProvider,
        clockProvider);
  }

  @Override
  public final Object get() {
    // Context and version sources are cast to holder types and read through their own getters,
    // configProvider is cast to LiteSdkInfoManagerFactory before get(), and the other four are
    // cast after get(). settingsProvider supplies the Clock2 and clockProvider the
    // RequestScheduler; a source of the wrong type throws ClassCastException here.
    return new AdLoaderFactory(
        ((ContextHolder2) contextProvider).getContext(),
        ((VersionInfoHolder) versionProvider).getVersionInfo(),
        (ScheduledExecutorService) executorProvider.get(),
        (DelayedTaskScheduler) dataProvider.get(),
        ((LiteSdkInfoManagerFactory) configProvider).get(),
        (Clock2) settingsProvider.get(),
        (RequestScheduler) clockProvider.get());
  }
}
