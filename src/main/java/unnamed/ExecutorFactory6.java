/*
 * Provider that builds a new DelayedExecutor on each get() from an executor and a clock, each
 * pulled from its own provider at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorFactory6 implements Provider2 {
  public final DualTyped executorProvider;
  /**
   * Despite its name this provider must yield a Clock, because get() casts its result to one.
   */
  public final DualTyped taskProvider;

  public ExecutorFactory6(DualTyped executorProvider, DualTyped argumentSupplierProvider) {
    this.executorProvider = executorProvider;
    this.taskProvider = argumentSupplierProvider;
  }

  public static ExecutorFactory6 create(DualTyped executorProvider, DualTyped argumentSupplierProvider) {
    return new ExecutorFactory6(executorProvider, argumentSupplierProvider);
  }

  @Override
  public final Object get() {
    // Both providers are queried on every call, so no DelayedExecutor is shared between calls.
    return new DelayedExecutor((Executor)this.executorProvider.get(), (Clock)this.taskProvider.get());
  }
}
