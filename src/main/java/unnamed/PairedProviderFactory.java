/*
 * Provider that builds a new CombinedResult on every get, from fresh values of both wrapped
 * providers; nothing is cached.
 */
package unnamed;

public final class PairedProviderFactory implements Provider2 {

  public final DualTyped firstProvider;

  public final DualTyped secondProvider;

  public PairedProviderFactory(
      DualTyped firstProvider, DualTyped secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static PairedProviderFactory of(
      DualTyped firstProvider, DualTyped secondProvider) {
    return new PairedProviderFactory(firstProvider, secondProvider);
  }

  @Override
  public final Object get() {
    // The first provider is cast to Producer and the second's value to Value2; a mismatch throws
    // ClassCastException.
    return new CombinedResult(((Producer) firstProvider).get(), (Value2) secondProvider.get());
  }
}
