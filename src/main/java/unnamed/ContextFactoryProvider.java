/*
 * Supplies an Android Context by casting the held DualTyped to ContextHolder2, passing that
 * holder's context through ModuleDep.provide, and checking the factory's result with
 * Preconditions.checkNotNull before returning it; create only calls the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextFactoryProvider implements Provider2<Context> {
  public final ModuleDep factory;
  public final DualTyped contextProvider;

  public ContextFactoryProvider(ModuleDep factory, DualTyped contextProvider) {
    this.factory = factory;
    this.contextProvider = contextProvider;
  }

  public static ContextFactoryProvider create(
      ModuleDep factory, DualTyped contextProvider) {
    return new ContextFactoryProvider(factory, contextProvider);
  }

  @Override
  public Context get() {
    // The provider itself holds the context.
    Context context = ((ContextHolder2) contextProvider).getContext();
    Context returnedContext = factory.provide(context);
    Preconditions.checkNotNull(returnedContext);
    return returnedContext;
  }
}
