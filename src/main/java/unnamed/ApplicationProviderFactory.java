/*
 * Factory that, on each get, pulls an Application from the wrapped provider and wraps it in a new
 * ApplicationHolder.
 */
package unnamed;

import android.app.Application;

public final class ApplicationProviderFactory implements ExtendedMarker<ApplicationHolder> {
  public final DependencyProvider<Application> applicationProvider;

  public ApplicationProviderFactory(DependencyProvider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static ApplicationProviderFactory create(DependencyProvider<Application> applicationProvider) {
    return new ApplicationProviderFactory(applicationProvider);
  }

  @Override
  public final ApplicationHolder get() {
    // Nothing is cached, so every call yields a fresh holder.
    Application application = applicationProvider.get();
    return new ApplicationHolder(application);
  }
}
