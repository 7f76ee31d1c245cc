/*
 * Builds a new ContextSettings on every get from the wrapped provider's context and the default
 * service locator's ad ID source.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider2 implements Provider2 {
  public final DualTyped provider;

  public ContextBoundProvider2(DualTyped provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Context context = ((ContextHolder2) provider).getContext();
    return new ContextSettings(context, ServiceLocator.getDefault().getAdIdSource());
  }

  public static ContextBoundProvider2 create(DualTyped provider) {
    return new ContextBoundProvider2(provider);
  }
}
