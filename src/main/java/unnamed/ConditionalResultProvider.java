/*
 * Reads the ad config from the wrapped provider on every call. It returns a holder with one
 * BindingProvider under the default scope when the ads-enabled flag is true, or an empty holder
 * otherwise.
 */
package unnamed;

public final class ConditionalResultProvider implements Provider2 {

  public final DualTyped provider;

  public ConditionalResultProvider(AdRequestArgs adRequestArgs, DualTyped provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    AdConfig config = ((ContextProvider) provider).get();
    HashUtils result = (Boolean) ConfigManager.getInstance().getValue(AdFlags.ADS_ENABLED)
        ? HashUtils.of(new BindingProvider(config, Scopes.DEFAULT))
        : HashUtils.empty();
    Preconditions.checkNotNull(result);
    return result;
  }

  public static ConditionalResultProvider create(AdRequestArgs adRequestArgs, DualTyped provider) {
    return new ConditionalResultProvider(adRequestArgs, provider);
  }
}
