/*
 * Builds a new ApplicationComponents on each get() call from three injected providers (an
 * Application, a SessionInfo and a ServiceClient) plus the executor returned by ExecutorSupplier.
 * The fourth constructor argument is accepted but not stored. Each provider's result is cast to
 * its expected type inside get(), so a provider that yields the wrong type fails with
 * ClassCastException when components are requested, not at construction.
 */
package unnamed;

import android.app.Application;

import java.util.concurrent.Executor;

public final class ApplicationComponentsFactory implements ExtendedMarker {
  public final DependencyProvider applicationProvider;

  public final DependencyProvider firstProvider;

  public final DependencyProvider secondProvider;

  public ApplicationComponentsFactory(DependencyProvider applicationProvider,
      DependencyProvider firstProvider, DependencyProvider secondProvider,
      DependencyProvider unusedProvider) {
    this.applicationProvider = applicationProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ApplicationComponents get() {
    Application application = (Application) applicationProvider.get();
    SessionInfo sessionInfo = (SessionInfo) firstProvider.get();
    ServiceClient client = (ServiceClient) secondProvider.get();
    Executor executor = ExecutorSupplier.getExecutor();
    return new ApplicationComponents(application, sessionInfo, client, executor);
  }

  public static ApplicationComponentsFactory of(DependencyProvider applicationProvider,
      DependencyProvider firstProvider, DependencyProvider secondProvider,
      DependencyProvider unusedProvider) {
    return new ApplicationComponentsFactory(applicationProvider, firstProvider, secondProvider, unusedProvider);
  }
}
