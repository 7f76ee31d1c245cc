package unnamed;

/** Supplies a {@link BindingProvider} for the value of the wrapped provider. */
public final class CwBundleSupplier implements Provider2 {

  public final DualTyped provider;

  public CwBundleSupplier(DualTyped provider) {
    this.provider = provider;
  }

  public static CwBundleSupplier of(DualTyped provider) {
    return new CwBundleSupplier(provider);
  }

  @Override
  public final Object get() {
    return new BindingProvider(
        (BindingSource) provider.get(), Scopes.defaultScope);
  }
}
