/*
 * Builds a new ResultCallback7 on every get() call. The context comes from the context provider,
 * read through ContextHolder2 rather than through get(). The clock comes from Clocks.create(). The
 * other five dependencies are pulled from their providers at call time. The static create() only
 * forwards to the constructor, so the class can be used wherever a Provider2 is expected.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory3 implements Provider2 {
  /**
   * Cast to ContextHolder2 in get(), so whatever is passed here must implement that type or get()
   * throws ClassCastException.
   */
  public final DualTyped contextProvider;

  public final DualTyped scheduledTaskExecutorProvider;

  public final DualTyped requestLoaderProvider;

  public final DualTyped requestBufferProvider;

  public final DualTyped executorProvider;

  public final DualTyped scheduledTaskRunnerProvider;

  // The clock provider is accepted but not used; the clock comes from Clocks.create().
  public ContextFactory3(DualTyped contextProvider,
                         DualTyped clockProvider,
                         DualTyped scheduledTaskExecutorProvider,
                         DualTyped requestLoaderProvider, DualTyped requestBufferProvider,
                         DualTyped executorProvider, DualTyped scheduledTaskRunnerProvider) {
    this.contextProvider = contextProvider;
    this.scheduledTaskExecutorProvider = scheduledTaskExecutorProvider;
    this.requestLoaderProvider = requestLoaderProvider;
    this.requestBufferProvider = requestBufferProvider;
    this.executorProvider = executorProvider;
    this.scheduledTaskRunnerProvider = scheduledTaskRunnerProvider;
  }

  /**
   * Each call asks every provider for its value again, so no ResultCallback7 is cached and the
   * providers decide whether the dependencies are shared or fresh.
   */
  @Override
  public final Object get() {
    Context context = ((ContextHolder2) contextProvider).getContext();
    // The argument order must match the ResultCallback7 constructor. Each cast fails at run time
    // if a provider yields a different type.
    return new ResultCallback7(context, Clocks.create(),
        (ScheduledTaskExecutor) scheduledTaskExecutorProvider.get(),
        (RequestLoader) requestLoaderProvider.get(),
        (RequestBuffer) requestBufferProvider.get(),
        (Executor2) executorProvider.get(),
        (ScheduledTaskRunner2) scheduledTaskRunnerProvider.get());
  }

  public static ContextFactory3 create(DualTyped contextProvider,
                                       DualTyped clockProvider, DualTyped scheduledTaskExecutorProvider,
                                       DualTyped requestLoaderProvider, DualTyped requestBufferProvider,
                                       DualTyped executorProvider, DualTyped scheduledTaskRunnerProvider) {
    return new ContextFactory3(contextProvider, clockProvider, scheduledTaskExecutorProvider,
        requestLoaderProvider, requestBufferProvider, executorProvider, scheduledTaskRunnerProvider);
  }
}
