/*
 * Instance factory that pairs a Context with an Intent into a new ContextIntent on each get call.
 * Both values are pulled fresh from their providers every time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ContextIntentFactory implements InstanceFactory {
  public final Provider2 contextProvider;

  public final Provider2 intentProvider;

  public ContextIntentFactory(Provider2 contextProvider, Provider2 intentProvider) {
    this.contextProvider = contextProvider;
    this.intentProvider = intentProvider;
  }

  @Override
  public final ContextIntent get() {
    // The cast requires contextProvider to be a ContextModule, or get throws ClassCastException.
    Context context = ((ContextModule) contextProvider).getContext();
    Intent intent = (Intent) intentProvider.get();
    return new ContextIntent(context, intent);
  }

  public static ContextIntentFactory create(Provider2 contextProvider,
      Provider2 intentProvider) {
    return new ContextIntentFactory(contextProvider, intentProvider);
  }
}
