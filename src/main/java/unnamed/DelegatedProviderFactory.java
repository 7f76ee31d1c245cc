/*
 * Factory that fetches an AdData2 from a Config2 delegate and checks it with Checks.checkNotNull
 * before returning it. Both provide and get route through the static provideNonNull, so callers
 * without an instance get the same check.
 */
package unnamed;

public final class DelegatedProviderFactory implements Factory2 {
    public final Config2 delegate;

    public DelegatedProviderFactory(Config2 commonModule) {
        this.delegate = commonModule;
    }

    public static DelegatedProviderFactory create(Config2 commonModule) {
        return new DelegatedProviderFactory(commonModule);
    }

    public static AdData2 provideNonNull(Config2 commonModule) {
        AdData2 adData = commonModule.get();
        Checks.checkNotNull(adData);
        return adData;
    }

    public final AdData2 provide() {
        return DelegatedProviderFactory.provideNonNull(this.delegate);
    }

    @Override
    public final Object get() {
        return DelegatedProviderFactory.provideNonNull(this.delegate);
    }
}
