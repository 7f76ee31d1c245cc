/*
 * Builds a graph of providers from an AppComponent4 and hands out the final payload through
 * getPayload. The constructor wires the providers in dependency order, so each field is assigned
 * only after the providers it consumes exist; moving a line earlier would pass a still-null final
 * field into a factory. Three parallel storage chains each pair a file supplier built from
 * storageProvider with a store built from that file plus settings and executor, and
 * componentProvider joins all three. The loader and the requester both draw on the context factory
 * and componentProvider, and payloadProvider combines those two.
 */
package unnamed;

public final class ProviderGraphComponent implements PayloadSource {
    public final AppComponent4 component;
    public final DualTyped contextFactoryProvider;
    public final DualTyped singletonProvider;
    public final DualTyped serviceProvider;
    public final DualTyped cacheDirFileProvider;
    public final DualTyped cacheDirStoreProvider;
    public final DualTyped secondaryFileProvider;
    public final DualTyped fileBackedCacheProvider;
    public final DualTyped tertiaryFileProvider;
    public final DualTyped tertiaryStoreProvider;
    public final DualTyped componentProvider;
    public final DualTyped loaderProvider;
    public final DualTyped requesterProvider;
    public final DualTyped payloadProvider;

    public ProviderGraphComponent(AppComponent4 appComponent) {
        this.component = appComponent;
        DualTyped contextProvider = appComponent.contextProvider;
        DualTyped executorProvider = appComponent.executorProvider;
        DualTyped clockProvider = appComponent.clockProvider;
        // Built from the context, executor and clock providers of the app component; the loader
        // and the requester later reuse it as contextFactory.
        this.contextFactoryProvider = ProviderUtils.singleton(ContextFactory2.create(contextProvider, executorProvider, clockProvider));
        this.singletonProvider = ProviderUtils.singleton(SingletonProvider.getInstance());
        DualTyped applicationProvider = appComponent.applicationProvider;
        DualTyped configProvider = appComponent.configProvider;
        // Takes singletonProvider as its last argument, which is why that provider is assigned on
        // the line before.
        this.serviceProvider = ProviderUtils.singleton(ServiceProvider.create(applicationProvider, configProvider, clockProvider, appComponent.sdkVersionProvider, executorProvider, this.singletonProvider));
        DualTyped storageProvider = appComponent.storageProvider;
        this.cacheDirFileProvider = ProviderUtils.singleton(CacheDirFileSupplier.of(storageProvider));
        DualTyped settingsProvider = appComponent.settingsProvider;
        this.cacheDirStoreProvider = ProviderUtils.singleton(CacheDirStoreFactory.create(this.cacheDirFileProvider, settingsProvider, executorProvider));
        this.secondaryFileProvider = ProviderUtils.singleton(SecondaryFileSupplier.of(storageProvider));
        this.fileBackedCacheProvider = ProviderUtils.singleton(FileBackedCacheProvider.create(this.secondaryFileProvider, settingsProvider, executorProvider));
        this.tertiaryFileProvider = ProviderUtils.singleton(TertiaryFileSupplier.of(storageProvider));
        this.tertiaryStoreProvider = ProviderUtils.singleton(TertiaryStoreFactory.create(this.tertiaryFileProvider, settingsProvider, executorProvider));
        // Needs all three storage chains above, plus config and executor, so it can only be
        // created after tertiaryStoreProvider.
        this.componentProvider = ProviderUtils.singleton(ComponentFactory9.create(this.cacheDirStoreProvider, this.fileBackedCacheProvider, this.tertiaryStoreProvider, configProvider, executorProvider));
        DualTyped signalsProvider = appComponent.signalsProvider;
        DualTyped components = this.componentProvider;
        DualTyped contextFactory = this.contextFactoryProvider;
        this.loaderProvider = ProviderUtils.singleton(UfFactory.create(contextFactory, this.serviceProvider, components, executorProvider, signalsProvider, clockProvider));
        // RequesterDefaults.create() is called here directly, while every other argument comes
        // from the app component or from providers built above.
        this.requesterProvider = ProviderUtils.singleton(RequesterFactory.create(RequesterDefaults.create(), contextFactory, components, appComponent.requestProvider, executorProvider, clockProvider, configProvider));
        this.payloadProvider = ProviderUtils.singleton(PayloadProviderFactory.create(this.loaderProvider, this.requesterProvider, components, clockProvider));
    }

    @Override
    public final Payload getPayload() {
        // Each call asks payloadProvider for its value, and the cast assumes the payload factory
        // yields a Payload.
        return (Payload) this.payloadProvider.get();
    }
}
