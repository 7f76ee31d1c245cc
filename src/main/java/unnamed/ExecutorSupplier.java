/*
 * Supplies the shared SharedExecutors.DEFAULT executor after checking it with
 * ProvisionChecks.checkProvided; get delegates to getExecutor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements ExtendedMarker {
  public static Executor getExecutor() {
    Executor directExecutor = SharedExecutors.DEFAULT;
    ProvisionChecks.checkProvided(directExecutor);
    return directExecutor;
  }

  @Override
  public final Object get() {
    return getExecutor();
  }
}
