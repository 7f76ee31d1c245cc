/*
 * Singleton provider whose get returns ConfigHolder.AD_LOADER after passing it through
 * Checks.requireNonNull.
 */
package unnamed;

public final class NativeAdTypeProvider implements Provider2 {
    /**
     * The single instance is held by InstanceHolder.
     */
    public static NativeAdTypeProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        ConfigHolder configHolder = ConfigHolder.AD_LOADER;
        Checks.requireNonNull(configHolder);
        return configHolder;
    }
}
