/*
 * Provider that builds a new ScheduledRunner on each call to get, using a scheduled executor, a
 * clock and an action reporter taken from three injected providers. The static create method
 * builds the provider from those providers. The static newScheduledRunner method builds a runner
 * directly from concrete values, in the order executor, clock, reporter.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledRunnerProvider implements Provider2 {
  public final Provider3 executorServiceProvider;
  /**
   * Supplies the Clock2 value that get passes to the runner.
   */
  public final Provider3 taskConfigProvider;
  public final Provider3 listenerProvider;

  public ScheduledRunnerProvider(
      Provider3 executorServiceProvider,
      Provider3 taskConfigProvider,
      Provider3 listenerProvider) {
    this.executorServiceProvider = executorServiceProvider;
    this.taskConfigProvider = taskConfigProvider;
    this.listenerProvider = listenerProvider;
  }

  public static ScheduledRunnerProvider create(
      Provider3 executorServiceProvider,
      Provider3 taskConfigProvider,
      Provider3 listenerProvider) {
    return new ScheduledRunnerProvider(
        executorServiceProvider,
        taskConfigProvider,
        listenerProvider);
  }

  public static ScheduledRunner newScheduledRunner(
      ScheduledExecutorService executorService,
      Clock2 clock,
      ActionReporter listener) {
    return new ScheduledRunner(executorService, clock, listener);
  }

  @Override
  public final ScheduledRunner get() {
    // Each call builds a fresh runner. A provider that returns a value of another type makes its
    // cast throw ClassCastException.
    return newScheduledRunner(
        (ScheduledExecutorService) executorServiceProvider.get(),
        (Clock2) taskConfigProvider.get(),
        (ActionReporter) listenerProvider.get());
  }
}
