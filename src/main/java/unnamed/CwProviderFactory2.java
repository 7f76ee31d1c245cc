/*
 * Supplies a new BindingProvider on each get(), pairing the stored settings provider's value with
 * the dispatcher from DispatcherProvider.
 */
package unnamed;

/**
 * Factory class for {@link BindingProvider}.
 */
public final class CwProviderFactory2 implements Provider2 {

  public final DualTyped<Settings6> provider;

  public CwProviderFactory2(DualTyped<Settings6> settings, DualTyped<Dispatcher2> dispatcherProvider) {
    this.provider = settings;
  }

  public static CwProviderFactory2 create(DualTyped<Settings6> settings,
                                          DualTyped<Dispatcher2> dispatcherProvider) {
    return new CwProviderFactory2(settings, dispatcherProvider);
  }

  @Override
  public Object get() {
    // provider.get() runs on every call rather than once at construction.
    return new BindingProvider(provider.get(), DispatcherProvider.getDispatcher());
  }
}
