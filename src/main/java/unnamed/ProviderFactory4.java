/*
 * Signal provider with id 58 that yields an ImpressionSignal built from the config's
 * manualImpressionsEnabled value.
 */
package unnamed;

public final class ProviderFactory4 implements InfoProvider {
  public final AdRequestConfig5 config;

  public ProviderFactory4(AdRequestConfig5 adRequestConfig) {
    config = adRequestConfig;
  }

  @Override
  public final ListenableFuture2 get() {
    AdRequestConfig5 adRequestConfig = config;
    // The future is already complete, so callers get the value without waiting.
    return Futures2.immediateFuture(new ImpressionSignal(adRequestConfig.manualImpressionsEnabled));
  }

  @Override
  public final int getId() {
    return 58;
  }
}
