/*
 * Builds a new InstallReferrerInitializer on each get() from four injected providers. The
 * analytics and the install referrer fetcher come from their providers' get(). The context and
 * configuration providers are instead cast to ContextHolder2 and ConfigProvider2 and read through
 * those types.
 */
package unnamed;

import android.content.Context;

public final class ManagerFactory implements Provider2 {
  public final DualTyped analyticsProvider;
  public final DualTyped installReferrerFetcherProvider;
  public final DualTyped contextProvider;
  public final DualTyped configurationProvider;

  public ManagerFactory(
      DualTyped analyticsProvider,
      DualTyped installReferrerFetcherProvider,
      DualTyped contextProvider,
      DualTyped configurationProvider) {
    this.analyticsProvider = analyticsProvider;
    this.installReferrerFetcherProvider = installReferrerFetcherProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  public static ManagerFactory create(
      DualTyped analyticsProvider,
      DualTyped installReferrerFetcherProvider,
      DualTyped contextProvider,
      DualTyped configurationProvider) {
    return new ManagerFactory(
        analyticsProvider,
        installReferrerFetcherProvider,
        contextProvider,
        configurationProvider);
  }

  @Override
  public Object get() {
    Analytics analytics = (Analytics) analyticsProvider.get();
    InstallReferrerFetcher fetcher = (InstallReferrerFetcher) installReferrerFetcherProvider.get();
    // The provider itself is cast here rather than having get() called on it, so a provider of any
    // other type throws ClassCastException.
    Context context = ((ContextHolder2) contextProvider).getContext();
    return new InstallReferrerInitializer(
        analytics,
        fetcher,
        context,
        ((ConfigProvider2) configurationProvider).get());
  }
}
