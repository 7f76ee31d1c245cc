/*
 * Provider that builds a new ScheduledTask3 on every get call, from the first provider's
 * dependency, an interval read from AdFlags.intervalFlag through ConfigManager, and the scheduled
 * executor from the second provider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledTaskFactory implements Provider2 {
  public final DualTyped mainLayoutInitializerProvider;
  public final DualTyped mainThreadSchedulerProvider;

  public ScheduledTaskFactory(DualTyped mainLayoutInitializerProvider, DualTyped mainThreadSchedulerProvider) {
    this.mainLayoutInitializerProvider = mainLayoutInitializerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public final Object get() {
    // The first provider has to be a ValueProviderFactory, or this cast throws ClassCastException.
    TaskDependency dependency = ((ValueProviderFactory) mainLayoutInitializerProvider).get();
    ScheduledExecutorService scheduler = (ScheduledExecutorService) mainThreadSchedulerProvider.get();
    return new ScheduledTask3(
        dependency,
        ((Integer) ConfigManager.getInstance().getValue(AdFlags.intervalFlag)).intValue(),
        scheduler);
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static ScheduledTaskFactory create(

      DualTyped mainLayoutInitializerProvider, DualTyped mainThreadSchedulerProvider) {
    return new ScheduledTaskFactory(mainLayoutInitializerProvider, mainThreadSchedulerProvider);
  }
}
