/*
 * Creates a new ContextComponent on each get() from its delegate's Context. The delegate must be a
 * ContextHolder2, or the cast fails.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareFactory implements Provider2 {
  public final DualTyped delegate;

  public ContextAwareFactory(DualTyped delegate) {
    this.delegate = delegate;
  }

  @Override
  public final ContextComponent get() {
    Context context = ((ContextHolder2) delegate).getContext();
    return new ContextComponent(context);
  }

  public static ContextAwareFactory of(DualTyped delegate) {
    return new ContextAwareFactory(delegate);
  }
}
