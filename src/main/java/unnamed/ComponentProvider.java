/*
 * Wires providers from the component into a graph whose end product is the Config returned by
 * getConfig. The Config factory needs derived, which needs combined, which itself needs
 * mutableState. mutableState therefore starts as an empty DelegatingProvider and is only pointed
 * at the Config factory once the other providers exist.
 */
package unnamed;

public final class ComponentProvider implements ConfigProvider3 {

    public final AppComponent component;
    public final DependencyProvider lazyValue;
    public final DependencyProvider contextHolder;
    public final DependencyProvider mutableState;
    public final DependencyProvider combined;
    public final DependencyProvider derived;

    public ComponentProvider(AppComponent component, NamedValue4 namedValue) {
        this.component = component;
        lazyValue = CachedProvider.of(LazyValueFactory.create(component.applicationProvider));
        contextHolder = InstanceSupplier.of(namedValue);
        mutableState = new DelegatingProvider();
        combined = ProviderFactory22.create(component.applicationProvider, lazyValue, SharedLock.shared, Defaults12.INSTANCE, component.executorProvider, component.networkProvider, mutableState, component.contextProvider);
        derived = SessionFactory.create(lazyValue, SharedLock.shared, combined);
        // The delegate is set last because the factories above already hold mutableState.
        DelegatingProvider.setDelegate(mutableState, CachedProvider.of(ConfigFactory.create(component.applicationProvider, component.constantProvider, lazyValue, component.contextProvider, contextHolder, derived, component.loaderProvider)));
    }

    @Override
    public final Config getConfig() {
        // Reads through the delegate installed at the end of the constructor; the cast relies on
        // ConfigFactory producing a Config.
        return (Config) mutableState.get();
    }
}
