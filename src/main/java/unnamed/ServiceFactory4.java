/*
 * Provider that builds a new AdSizeSignalSource on each get call. Its four DualTyped dependencies
 * are stored at construction and read only when get runs. The static create method is a shortcut
 * for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory4 implements Provider2 {
  public final DualTyped wsProvider;

  public final DualTyped sessionProvider;

  public final DualTyped contextProvider;

  public final DualTyped fdProvider;

  public ServiceFactory4(DualTyped wsProvider,
      DualTyped sessionProvider, DualTyped contextProvider,
      DualTyped fdProvider) {
    this.wsProvider = wsProvider;
    this.sessionProvider = sessionProvider;
    this.contextProvider = contextProvider;
    this.fdProvider = fdProvider;
  }

  @Override
  public final AdSizeSignalSource get() {
    // The first and last providers are read through get and cast. The middle two are cast to
    // AdRequestConfigFactory and ContextFactory and read through provide, so a wrongly typed
    // provider ends in a ClassCastException.
    return new AdSizeSignalSource((CachingSupplier) wsProvider.get(), ((AdRequestConfigFactory) sessionProvider).provide(), ((ContextFactory) contextProvider).provide(), (AppState) fdProvider.get());
  }

  public static ServiceFactory4 create(DualTyped wsProvider,
      DualTyped sessionProvider, DualTyped contextProvider,
      DualTyped fdProvider) {
    return new ServiceFactory4(wsProvider, sessionProvider, contextProvider, fdProvider);
  }
}
