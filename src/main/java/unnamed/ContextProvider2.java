/*
 * Factory that builds a new Loader on every get call, from a context and a config name taken from
 * two providers; the module argument is accepted but not stored.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider2 implements Factory2 {

  public final Provider2 contextProvider;
  public final Provider2 configProvider;

  public ContextProvider2(ViewTarget2 module, Provider2 contextProvider,
      Provider2 configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static ContextProvider2 create(ViewTarget2 module,
      Provider2 contextProvider, Provider2 configProvider) {
    return new ContextProvider2(module, contextProvider, configProvider);
  }

  @Override // unnamed.Factory2
  public final Loader get() {
    // Both providers are cast to concrete holder types, so any other Provider2 implementation
    // fails here with ClassCastException.
    Context context = ((ContextHolder2) this.contextProvider).getContext();
    String str = ((ConfigHolder) this.configProvider).getConfig().name;
    return new Loader(context, str);
  }
}
