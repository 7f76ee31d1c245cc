/*
 * Provider that builds a new ScheduledTask3 on each get from a task provider, an executor and an
 * interval read from configuration.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceProvider5 implements Provider2 {
  public final DualTyped taskSourceProvider;
  public final DualTyped executorProvider;

  public ServiceProvider5(DualTyped provider, DualTyped provider2) {
    this.taskSourceProvider = provider;
    this.executorProvider = provider2;
  }

  public static ServiceProvider5 create(DualTyped taskSource, DualTyped executor) {
    return new ServiceProvider5(taskSource, executor);
  }

  @Override
  public final Object get() {
    // The first field is cast to RequestProviderFactory itself instead of being asked for a value,
    // so it must be that type.
    InfoTaskProvider taskProvider = ((RequestProviderFactory) this.taskSourceProvider).get();
    ScheduledExecutorService executor = (ScheduledExecutorService) this.executorProvider.get();
    // SCHEDULE_INTERVAL is read as an Integer and widened to long.
    long interval = ((Integer) ConfigManager.getInstance().get(AdFlags.SCHEDULE_INTERVAL)).intValue();
    return new ScheduledTask3(taskProvider, interval, executor);
  }
}
