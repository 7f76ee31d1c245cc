/*
 * Dependency-injection factory that assembles ApplicationComponents from stored providers, plus a
 * main Handler and Executor taken from static suppliers. Every get call resolves each dependency
 * again and passes them to the ApplicationComponents constructor in a fixed order. create simply
 * calls the constructor with the same arguments.
 */
package unnamed;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class ProviderFactory22 implements ExtendedMarker {
    public final DependencyProvider applicationProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider fetcherProvider;
    public final DependencyProvider workerProvider;
    public final DependencyProvider adProvider;
    public final DependencyProvider configProvider;

    public ProviderFactory22(DependencyProvider applicationProvider,
                             DependencyProvider settingsProvider,
                             DependencyProvider handlerProvider,
                             DependencyProvider executorProvider,
                             DependencyProvider fetcherProvider,
                             DependencyProvider workerProvider,
                             DependencyProvider adProvider,
                             DependencyProvider configProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.fetcherProvider = fetcherProvider;
        this.workerProvider = workerProvider;
        this.adProvider = adProvider;
        this.configProvider = configProvider;
    }

    public static ProviderFactory22 create(DependencyProvider applicationProvider,
                                           DependencyProvider settingsProvider,
                                           DependencyProvider handlerProvider,
                                           DependencyProvider executorProvider,
                                           DependencyProvider fetcherProvider,
                                           DependencyProvider workerProvider,
                                           DependencyProvider adProvider,
                                           DependencyProvider configProvider) {
        return new ProviderFactory22(applicationProvider, settingsProvider, handlerProvider, executorProvider,
                fetcherProvider, workerProvider, adProvider, configProvider);
    }

    @Override // unnamed.ExtendedMarker
    public final ApplicationComponents get() {
        // Whether the same instances are shared across calls depends on each provider's own
        // scoping; a provider that yields an unexpected type fails its cast with
        // ClassCastException.
        Application application = (Application) this.applicationProvider.get();
        ActivityContextWrapper settings = (ActivityContextWrapper) this.settingsProvider.get();
        // The handler and executor are taken from MainHandlerSupplier and ExecutorSupplier on each
        // call.
        Handler handler = MainHandlerSupplier.mainHandler();
        Executor mainExecutor = ExecutorSupplier.getExecutor();
        FetcherComponent fetcher = (FetcherComponent) this.fetcherProvider.get();
        // Unlike the others, workerProvider is itself cast to ApplicationComponentsFactory before
        // get is called on it, so that argument must be of that concrete type.
        WorkerComponent worker = ((ApplicationComponentsFactory) this.workerProvider).get();
        AdComponent ad = (AdComponent) this.adProvider.get();
        SessionInfo config = (SessionInfo) this.configProvider.get();

        // The argument order must match the ApplicationComponents constructor: application,
        // settings, handler, executor, fetcher, worker, ad, config.
        return new ApplicationComponents(application, settings, handler, mainExecutor, fetcher, worker, ad, config);
    }
}
