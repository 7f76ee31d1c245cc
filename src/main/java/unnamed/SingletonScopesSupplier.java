/*
 * Supplies a one-element set holding a BindingProvider built from the provider's TaskRequest and
 * Scopes.EXECUTOR; each get() builds a new set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SingletonScopesSupplier implements Provider2 {
  public final DualTyped provider;

  /**
   * dummy is neither stored nor used.
   */
  public SingletonScopesSupplier(ViewTarget2 dummy, DualTyped provider) {
    this.provider = provider;
  }

  public static SingletonScopesSupplier create(ViewTarget2 dummy, DualTyped provider) {
    return new SingletonScopesSupplier(dummy, provider);
  }

  @Override
  public final Object get() {
    // Throws ClassCastException if provider yields anything but a TaskRequest.
    TaskRequest singleScope = (TaskRequest) provider.get();
    ListeningExecutorService2 executor = Scopes.EXECUTOR;
    // Collections.singleton gives an immutable set of exactly this one element.
    Set set = Collections.singleton(new BindingProvider(singleScope, executor));
    VJ2.OooO0O0(set);
    return set;
  }
}
