/*
 * Provider that, on each get call, reads QualityOptions from qoProvider and passes them to
 * createWithDefaults. That method wraps them with Scopes.DEFAULT_SCOPE in a new BindingProvider.
 * The static method lets callers build the same binding from an options value without constructing
 * the provider.
 */
package unnamed;

public final class SessionProvider3 implements Provider2<BindingProvider> {

  public final AdRequestArgs configBuilder;
  public final DualTyped<QualityOptions> qoProvider;

  public SessionProvider3(
      AdRequestArgs configBuilder, DualTyped<QualityOptions> qoProvider) {
    this.configBuilder = configBuilder;
    this.qoProvider = qoProvider;
  }

  public static SessionProvider3 create(
      AdRequestArgs configBuilder, DualTyped<QualityOptions> qoProvider) {
    return new SessionProvider3(configBuilder, qoProvider);
  }

  /**
   * Creates the binding for the given options with the default scope; {@code configBuilder} is not
   * used.
   */
  public static BindingProvider createWithDefaults(
      AdRequestArgs configBuilder, QualityOptions qo) {
    return new BindingProvider(qo, Scopes.DEFAULT_SCOPE);
  }

  @Override
  public BindingProvider get() {
    QualityOptions qo = qoProvider.get();
    return createWithDefaults(configBuilder, qo);
  }
}
