/*
 * Provider that, on each get, pulls a RewardedAdLoader, an AdListener2 and a StringPair2 from
 * three wrapped providers and bundles them into a new LoaderBundle.
 */
package unnamed;

public final class TripleProvider implements Provider2 {

    public final DualTyped configProvider;
    
    public final DualTyped loaderProvider;
    
    public final DualTyped callbackProvider;
    
    /**
     * The argument order is loader, config, callback, matching create. All three have the same
     * static type, so a swapped argument only fails at the casts in get.
     */
    public TripleProvider(DualTyped loaderProvider, DualTyped configProvider, DualTyped callbackProvider) {
        this.loaderProvider = loaderProvider;
        this.configProvider = configProvider;
        this.callbackProvider = callbackProvider;
    }

    public static TripleProvider create(DualTyped rewardedAdLoaderProvider, DualTyped verificationConfigProvider, DualTyped rewardVaultProvider) {
        return new TripleProvider(rewardedAdLoaderProvider, verificationConfigProvider, rewardVaultProvider);
    }

    @Override 
    public final Object get() {
        // Each cast assumes its provider yields the matching type; a mismatch throws
        // ClassCastException here.
        RewardedAdLoader rewardedAdLoader = (RewardedAdLoader) this.loaderProvider.get();
        AdListener2 verificationConfig = (AdListener2) this.configProvider.get();
        return new LoaderBundle(rewardedAdLoader, verificationConfig, (StringPair2) this.callbackProvider.get());
    }
}
