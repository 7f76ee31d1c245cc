/*
 * Each get call asks the stored provider for a list holder and combines it with the dispatcher
 * through SingletonSets.asSingletonSetG. It returns the resulting set after
 * Preconditions.checkNotNull.
 */
package unnamed;

import java.util.Set;

public final class SetProvider3 implements Provider2 {
  public final DualTyped provider;

  public static SetProvider3 create(SingletonSets singletons, DualTyped provider, DualTyped executorProvider) {
    return new SetProvider3(singletons, provider, executorProvider);
  }

  public SetProvider3(SingletonSets singletons, DualTyped provider, DualTyped executorProvider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Set callbacks = SingletonSets.asSingletonSetG((ListHolder) provider.get(),
            DispatcherProvider.getDispatcher());
    Preconditions.checkNotNull(callbacks);
    return callbacks;
  }
}
