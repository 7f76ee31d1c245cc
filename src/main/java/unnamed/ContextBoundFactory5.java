/*
 * Creates a new AdLoadListener4 on each get() call. It takes the Context from contextProvider,
 * cast to ContextHolder2, and the ActionReporter returned by sourceProvider.get().
 */
package unnamed;

import android.content.Context;

/** Provides an AdLoadListener4 built from a context and an ActionReporter. */
public final class ContextBoundFactory5 implements Provider2 {
  public final DualTyped contextProvider;

  public final DualTyped sourceProvider;

  public ContextBoundFactory5(DualTyped contextProvider, DualTyped sourceProvider) {
    this.contextProvider = contextProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public final Object get() {
    // If either provider has the wrong type, this throws ClassCastException when get() is called.
    return new AdLoadListener4(((ContextHolder2) contextProvider).getContext(), (ActionReporter) sourceProvider.get());
  }

  public static ContextBoundFactory5 create(DualTyped contextProvider, DualTyped sourceProvider) {
    return new ContextBoundFactory5(contextProvider, sourceProvider);
  }
}
