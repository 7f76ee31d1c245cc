/*
 * Wraps a component that must not be null, and on every get returns a new ProvidedValue holding
 * the component's getSelf result and null.
 */
package unnamed;

import java.util.Objects;

public final class ProviderHolder4 implements Provider2 {

  public final AppComponent4 provider;

  public ProviderHolder4(AppComponent4 provider) {
    Objects.requireNonNull(provider);
    this.provider = provider;
  }

  @Override
  public final Object get() {
    AppComponent4 component = provider;
    return new ProvidedValue(component.getSelf(), null);
  }
}
