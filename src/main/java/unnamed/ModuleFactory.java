/*
 * Factory that builds a new ModuleImpl on every get() call from eleven injected providers. Each
 * provider is asked for its value at that moment, the value is cast to the type ModuleImpl
 * expects, and all eleven are passed in one fixed order. The static create method is only a
 * shorthand for the constructor. The factory holds no other state, so every instance it returns is
 * independent.
 */
package unnamed;

public final class ModuleFactory implements Factory2 {

    public final Provider3 assetHelperProvider;
    public final Provider3 idsProvider;
    public final Provider3 actionProvider;
    public final Provider3 stateProvider;
    public final Provider3 registryProvider;
    public final Provider3 optionsProvider;
    public final Provider3 cacheProvider;
    public final Provider3 trackerProvider;
    public final Provider3 settingsProvider;
    public final Provider3 storeProvider;
    public final Provider3 schedulerProvider;

    /**
     * Parameter order matches the order in which get() passes values to ModuleImpl, so swapping
     * two arguments here changes which dependency fills which slot.
     */
    public ModuleFactory(Provider3 assetHelperProvider, Provider3 idsProvider, Provider3 actionProvider,
                         Provider3 stateProvider, Provider3 registryProvider, Provider3 optionsProvider,
                         Provider3 cacheProvider, Provider3 trackerProvider, Provider3 settingsProvider,
                         Provider3 storeProvider, Provider3 schedulerProvider) {
        this.assetHelperProvider = assetHelperProvider;
        this.idsProvider = idsProvider;
        this.actionProvider = actionProvider;
        this.stateProvider = stateProvider;
        this.registryProvider = registryProvider;
        this.optionsProvider = optionsProvider;
        this.cacheProvider = cacheProvider;
        this.trackerProvider = trackerProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Same argument order as the constructor, forwarded unchanged.
     */
    public static ModuleFactory create(Provider3 assetHelperProvider, Provider3 idsProvider, Provider3 actionProvider,
                                       Provider3 stateProvider, Provider3 registryProvider, Provider3 optionsProvider,
                                       Provider3 cacheProvider, Provider3 trackerProvider, Provider3 settingsProvider,
                                       Provider3 storeProvider, Provider3 schedulerProvider) {
        return new ModuleFactory(assetHelperProvider, idsProvider, actionProvider, stateProvider, registryProvider, optionsProvider, cacheProvider, trackerProvider, settingsProvider, storeProvider, schedulerProvider);
    }

    /**
     * Providers are read in field order on every call; a provider returning the wrong type fails
     * its cast with ClassCastException before ModuleImpl is built.
     */
    @Override
    public final Object get() {
        AssetHelper imageLoadingerManager = (AssetHelper) this.assetHelperProvider.get();
        ModuleIds id = (ModuleIds) this.idsProvider.get();
        Action2 provider = (Action2) this.actionProvider.get();
        ModuleState state = (ModuleState) this.stateProvider.get();
        ModuleRegistry registry = (ModuleRegistry) this.registryProvider.get();
        ModuleOptions options = (ModuleOptions) this.optionsProvider.get();
        ModuleCache cache = (ModuleCache) this.cacheProvider.get();
        ModuleTracker tracker = (ModuleTracker) this.trackerProvider.get();
        ModuleSettings settings = (ModuleSettings) this.settingsProvider.get();
        ModuleStore store = (ModuleStore) this.storeProvider.get();
        SchedulerService schedulerServiceSupplier = (SchedulerService) this.schedulerProvider.get();
        return new ModuleImpl(imageLoadingerManager, id, provider, state, registry, options, cache, tracker, settings, store, schedulerServiceSupplier);
    }

}
