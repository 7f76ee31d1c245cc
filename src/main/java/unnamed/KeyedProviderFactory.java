/*
 * Builds a new KeyedComponent on every get from four providers, each consulted once per build. The
 * name and key providers are cast to NameFactory and DelegatedProviderFactory and used through
 * their own methods, not get, so they must be those types or get fails with ClassCastException.
 */
package unnamed;

public final class KeyedProviderFactory
    implements Provider2 {
  public final DualTyped nameProvider;
  public final DualTyped valueProvider;
  public final DualTyped keyProvider;
  public final DualTyped contextProvider;

  public KeyedProviderFactory(
      DualTyped nameProvider,
      DualTyped valueProvider,
      DualTyped keyProvider,
      DualTyped contextProvider) {
    this.nameProvider = nameProvider;
    this.valueProvider = valueProvider;
    this.keyProvider = keyProvider;
    this.contextProvider = contextProvider;
  }

  public static KeyedProviderFactory of(
      DualTyped nameProvider,
      DualTyped valueProvider,
      DualTyped keyProvider,
      DualTyped contextProvider) {
    return new KeyedProviderFactory(nameProvider, valueProvider, keyProvider, contextProvider);
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the providers are called in name, value, key,
    // context order.
    return new KeyedComponent(
        ((NameFactory) nameProvider).provideName(),
        (NativeAdController) valueProvider.get(),
        ((DelegatedProviderFactory) keyProvider).provideInstance(),
        (ActionReporter) contextProvider.get());
  }
}
