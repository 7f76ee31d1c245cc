/*
 * Supplies a new HcpReporter on each get, wrapping the ActionReporter taken from the one wrapped
 * provider.
 */
package unnamed;

public final class ProviderWrapper5
    implements Provider2 {
  public final DualTyped provider;

  public ProviderWrapper5(DualTyped provider) {
    this.provider = provider;
  }

  public static ProviderWrapper5 create(DualTyped provider) {
    return new ProviderWrapper5(provider);
  }

  @Override
  public final Object get() {
    return new HcpReporter((ActionReporter) this.provider.get());
  }
}
