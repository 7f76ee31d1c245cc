/*
 * Builds the dependency graph for an Application in the constructor and exposes three of its
 * results through the BaseAppComponent getters. Each factory receives providers created earlier,
 * so the assignments must keep this order. Some providers are wrapped in ScopedProviders.cache and
 * others are stored bare. The getters only cast whatever the matching provider returns.
 */
package unnamed;

import android.app.Application;

public final class AppComponent extends BaseAppComponent {
    public final DependencyProvider applicationProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider constantProvider;
    public final DependencyProvider dispatcherProvider;
    public final DependencyProvider schedulerProvider;
    public final DependencyProvider clientProvider;
    public final DependencyProvider executorProvider;
    public final DependencyProvider prefsProvider;
    public final DependencyProvider storageProvider;
    public final DependencyProvider networkProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider serviceProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider repositoryProvider;
    /**
     * Holds the component itself so that the static getSelf can return it.
     */
    public final AppComponent self = this;

    public AppComponent(Application application) {
        this.applicationProvider = InstanceSupplier.of(application);
        this.contextProvider = ScopedProviders.cache(ApplicationProvider.create(this.applicationProvider));
        this.constantProvider = ScopedProviders.cache(ConstantsHolder.instance);
        // The dispatcher provider wraps this component, so the scheduler factory below depends on
        // the component itself.
        this.dispatcherProvider = new ComponentSelfProvider(this);
        // This single executorSupplier is passed to every factory below that takes one.
        ExecutorSupplier executorSupplier = Defaults12.INSTANCE;
        this.schedulerProvider = ScopedProviders.cache(ExecutorTaskFactory.of(this.dispatcherProvider, executorSupplier));
        this.clientProvider = ClientProviderFactory.create(this.applicationProvider, this.contextProvider);
        this.executorProvider = ScopedProviders.cache(ExecutorProviderFactory.create(executorSupplier));
        this.prefsProvider = ScopedProviders.cache(ApplicationProviderFactory.create(this.applicationProvider));
        this.storageProvider = ScopedProviders.cache(AppViewModelFactoryProvider.create(this.applicationProvider, this.prefsProvider));
        this.networkProvider = ApplicationComponentsFactory.of(this.applicationProvider, this.contextProvider, this.storageProvider, executorSupplier);
        this.settingsProvider = ScopedProviders.cache(SettingsProviderFactory.create(this.applicationProvider));
        this.loaderProvider = ScopedProviders.cache(LoaderProviderFactory.create(this.constantProvider, this.applicationProvider, executorSupplier, this.settingsProvider, LoaderDefaults.INSTANCE));
        this.serviceProvider = QuadProviderFactory.create(this.executorProvider, this.networkProvider, this.contextProvider, this.loaderProvider);
        // DoubleCheck.shared is passed as a fixed argument rather than as one of this component's
        // provider fields.
        this.sessionProvider = ComponentFactory6.create(this.applicationProvider, this.constantProvider, DoubleCheck.shared, executorSupplier, this.contextProvider, this.schedulerProvider, this.clientProvider, this.serviceProvider, this.executorProvider, this.loaderProvider);
        this.repositoryProvider = ScopedProviders.cache(CompositeUk2Provider.create(this.contextProvider, this.sessionProvider, this.schedulerProvider, this.loaderProvider));
    }

    public static AppComponent getSelf(AppComponent component) {
        return component.self;
    }

    @Override
    public final MediaBundle getMediaBundle() {
        // The cast fails at runtime with ClassCastException if the repository factory yields some
        // other type.
        return (MediaBundle)this.repositoryProvider.get();
    }

    @Override
    public final MediaSettings getMediaSettings() {
        // Media settings come from schedulerProvider, which wraps ExecutorTaskFactory, not from
        // settingsProvider.
        return (MediaSettings)this.schedulerProvider.get();
    }

    @Override
    public final TrackSelection3 getTrackSelection() {
        // Reads loaderProvider, the same provider passed to the service, session and repository
        // factories.
        return (TrackSelection3)this.loaderProvider.get();
    }
}
