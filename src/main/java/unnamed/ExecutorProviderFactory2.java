/*
 * Builds a new DelayedTaskScheduler on every get call, from the scheduled executor supplied by the
 * first provider and the listening executor from DispatcherProvider.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorProviderFactory2 implements Provider2 {
  public final DualTyped executorProvider;

  // The second provider is accepted but not used.
  public ExecutorProviderFactory2(DualTyped executorProvider,
      DualTyped executorProvider2) {
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the provider yields anything other than a
    // ScheduledExecutorService.
    return new DelayedTaskScheduler((ScheduledExecutorService) executorProvider.get(), DispatcherProvider.getListeningExecutor());
  }

  public static ExecutorProviderFactory2 create(DualTyped executorProvider,
      DualTyped executorProvider2) {
    return new ExecutorProviderFactory2(executorProvider, executorProvider2);
  }
}
