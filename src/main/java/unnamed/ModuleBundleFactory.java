/*
 * Builds a ModuleBundle on demand from injected providers. The constructor only stores the
 * providers. Each get() call reads them afresh, adds values from Clocks.getClock3() and
 * GlobalRegistry.getClock(), and passes them all by position to the ModuleBundle constructor, so
 * each call yields a new bundle.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ModuleBundleFactory implements Factory2 {
    public final Provider3 boundProvider;
    public final Provider3 bridgeProvider;
    public final Provider3 callbackProvider;
    public final Provider3 contextProvider;
    public final Provider3 executorProvider;
    public final Provider3 listenerProvider;
    public final Provider3 loggerProvider;
    public final Provider3 networkConfigProvider;
    public final Provider3 observerProvider;
    public final Provider3 rendererProvider;
    public final Provider3 scheduledExecutorProvider;
    public final Provider3 schedulerProvider;
    public final Provider3 setProvider;
    public final Provider3 storageProvider;
    public final Provider3 trackerProvider;
    public final Provider3 viewProvider;

    /**
     * All parameters share one type and are matched by position, so a swapped pair still compiles
     * but passes the wrong provider along. Nothing is read from a provider until get().
     */
    public ModuleBundleFactory(Provider3 contextProvider, Provider3 schedulerRmProvider, Provider3 executorProvider, Provider3 scheduledExecutorProvider, Provider3 boundProvider, Provider3 networkConfigProvider, Provider3 trackerProvider, Provider3 loggerProvider, Provider3 viewProvider, Provider3 listenerProvider, Provider3 rendererProvider, Provider3 storageProvider, Provider3 schedulerPoolProvider, Provider3 schedulerProvider, Provider3 bridgeProvider, Provider3 callbackProvider, Provider3 observerProvider, Provider3 setProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.boundProvider = boundProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.trackerProvider = trackerProvider;
        this.loggerProvider = loggerProvider;
        this.viewProvider = viewProvider;
        this.listenerProvider = listenerProvider;
        this.rendererProvider = rendererProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.bridgeProvider = bridgeProvider;
        this.callbackProvider = callbackProvider;
        this.observerProvider = observerProvider;
        this.setProvider = setProvider;
    }

    /**
     * Forwards its arguments in the same order to the constructor.
     */
    public static ModuleBundleFactory create(Provider3 contextProvider, Provider3 schedulerRmProvider, Provider3 executorProvider, Provider3 scheduledExecutorProvider, Provider3 boundProvider, Provider3 networkConfigProvider, Provider3 trackerProvider, Provider3 loggerProvider, Provider3 viewProvider, Provider3 listenerProvider, Provider3 rendererProvider, Provider3 storageProvider, Provider3 schedulerPoolProvider, Provider3 schedulerProvider, Provider3 bridgeProvider, Provider3 callbackProvider, Provider3 observerProvider, Provider3 setProvider) {
        return new ModuleBundleFactory(contextProvider, schedulerRmProvider, executorProvider, scheduledExecutorProvider, boundProvider, networkConfigProvider, trackerProvider, loggerProvider, viewProvider, listenerProvider, rendererProvider, storageProvider, schedulerPoolProvider, schedulerProvider, bridgeProvider, callbackProvider, observerProvider, setProvider);
    }

    @Override // unnamed.Factory2
    public final Object get() {
        // Most providers are read with get() and cast to the type the bundle needs, so a provider
        // supplying another type fails here with ClassCastException. Field names do not always
        // match the casts; rendererProvider, for example, supplies an AdSettings. Five providers
        // are cast to holder types (ContextHolder, BoundProvider, NetworkConfigHolder, Bridge,
        // SetHolder) and read through their own accessors, so they must be passed in as such
        // objects. The second and thirteenth arguments come from static calls.
        return new ModuleBundle(((ContextHolder) this.contextProvider).getContext(), Clocks.getClock3(), (Executor) this.executorProvider.get(), (ScheduledExecutorService) this.scheduledExecutorProvider.get(), ((BoundProvider) this.boundProvider).provide(), ((NetworkConfigHolder) this.networkConfigProvider).getNetworkConfig(), (Tracker) this.trackerProvider.get(), (Logger2) this.loggerProvider.get(), (View) this.viewProvider.get(), (JsBridge) this.listenerProvider.get(), (AdSettings) this.rendererProvider.get(), (AdRequestProvider) this.storageProvider.get(), GlobalRegistry.getClock(), (RequestTracker) this.schedulerProvider.get(), ((Bridge) this.bridgeProvider).provide(), (Callback6) this.callbackProvider.get(), (Observer) this.observerProvider.get(), ((SetHolder) this.setProvider).get());
    }
}
