/*
 * Builds a new Loader on each get call from a context and the backend name in the current
 * settings; the module argument is not stored.
 */
package unnamed;

import android.content.Context;

public final class ResourceFactory implements Provider2<Loader> {
  public final DualTyped contextProvider;
  public final DualTyped settingsProvider;

  public ResourceFactory(
      Config2 module, DualTyped contextProvider, DualTyped settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Loader get() {
    // The providers are cast to concrete types, so any other DualTyped implementation fails here
    // with ClassCastException.
    Context context = ((ContextHolder2) contextProvider).getContext();
    String backendName = ((SettingsProvider2) settingsProvider).getSettings().backendName;
    return new Loader(context, backendName);
  }

  public static ResourceFactory create(
      Config2 module, DualTyped contextProvider, DualTyped settingsProvider) {
    return new ResourceFactory(
        module,
        contextProvider,
        settingsProvider);
  }
}
