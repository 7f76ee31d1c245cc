/*
 * On each get, reads the Bundle from valueProvider cast to SavedStateHolder and wraps it in a new
 * BundleProvider; a provider of another type fails that cast.
 */
package unnamed;

import android.os.Bundle;

public final class SavedStateProviderFactory implements Provider2 {

  public final DualTyped valueProvider;

  public SavedStateProviderFactory(DualTyped valueProvider) {
    this.valueProvider = valueProvider;
  }

  public static SavedStateProviderFactory create(DualTyped valueProvider) {
    return new SavedStateProviderFactory(valueProvider);
  }

  @Override
  public final Object get() {
    Bundle bundle = ((SavedStateHolder) valueProvider).getBundle();

    return new BundleProvider(bundle);
  }
}
