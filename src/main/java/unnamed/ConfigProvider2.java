/*
 * Factory that, on every get call, resolves an AdConfigSource from its provider and returns that
 * source's getAdConfig() result.
 */
package unnamed;

public final class ConfigProvider2 implements Factory2 {
    public final Provider3 adConfigSourceProvider;

    public ConfigProvider2(Module module, Provider3 provider) {
        this.adConfigSourceProvider = provider;
    }

    public static ConfigProvider2 create(Module module, Provider3 provider) {
        return new ConfigProvider2(module, provider);
    }

    @Override
    public final AdConfigProvider get() {
        // The provider's value is cast to AdConfigSource, so any other type fails here with
        // ClassCastException.
        return ((AdConfigSource) this.adConfigSourceProvider.get()).getAdConfig();
    }
}
