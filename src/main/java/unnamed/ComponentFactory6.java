/*
 * Provider that builds a Timeline from eight stored providers, plus the main handler and the
 * executor from static suppliers. The result of each stored provider is cast to the Timeline
 * parameter it fills, so a provider that returns another type fails with ClassCastException when
 * get runs, not when the factory is built. create is a static factory that does the same as the
 * constructor.
 */
package unnamed;

import android.app.Application;

public final class ComponentFactory6 implements ExtendedMarker {
    public final DependencyProvider applicationProvider;
    public final DependencyProvider contextProvider;
    public final DependencyProvider loaderProvider;
    public final DependencyProvider schedulerProvider;
    public final DependencyProvider serviceProvider;
    public final DependencyProvider clockProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider storageProvider;

    public ComponentFactory6(DependencyProvider applicationProvider, DependencyProvider contextProvider,
                             DependencyProvider unusedProvider1, DependencyProvider unusedProvider2,
                             DependencyProvider loaderProvider, DependencyProvider schedulerProvider,
                             DependencyProvider serviceProvider, DependencyProvider clockProvider,
                             DependencyProvider settingsProvider, DependencyProvider storageProvider) {
        this.applicationProvider = applicationProvider;
        this.contextProvider = contextProvider;
        this.loaderProvider = loaderProvider;
        this.schedulerProvider = schedulerProvider;
        this.serviceProvider = serviceProvider;
        this.clockProvider = clockProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
    }

    public static ComponentFactory6 create(DependencyProvider applicationProvider,
                                           DependencyProvider contextProvider,
                                           DependencyProvider unusedProvider1,
                                           DependencyProvider unusedProvider2,
                                           DependencyProvider loaderProvider,
                                           DependencyProvider schedulerProvider,
                                           DependencyProvider serviceProvider,
                                           DependencyProvider clockProvider,
                                           DependencyProvider settingsProvider,
                                           DependencyProvider storageProvider) {
        return new ComponentFactory6(applicationProvider, contextProvider, unusedProvider1,
                unusedProvider2, loaderProvider, schedulerProvider, serviceProvider,
                clockProvider, settingsProvider, storageProvider);
    }

    /**
     * Nothing is cached: each call queries all eight stored providers again and returns a distinct
     * Timeline.
     */
    @Override
    public final Timeline get() {
        // serviceProvider and clockProvider are cast before get is called, so they must themselves
        // be ConsentHolderProvider and QuadProviderFactory instances. The other six are cast only
        // after get returns.
        return new Timeline(
                (Application) this.applicationProvider.get(),
                (ObjectPool) this.contextProvider.get(),
                MainHandlerSupplier.mainHandler(),
                ExecutorSupplier.getExecutor(),
                (SessionInfo) this.loaderProvider.get(),
                (MediaSettings) this.schedulerProvider.get(),
                ((ConsentHolderProvider) this.serviceProvider).get(),
                ((QuadProviderFactory) this.clockProvider).get(),
                (SettingsHolder) this.settingsProvider.get(),
                (TrackSelection3) this.storageProvider.get()
        );
    }
}
