/*
 * Provider that builds a new PreloadConfig on each get(). It takes thirteen providers but keeps
 * ten. Most are read with get() and a cast. For context, version info, component and set, the
 * provider object itself is cast to a holder type and then asked via provide() or get().
 * Dispatcher, storage and ticker come from static factories, not from stored providers.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceBundleFactory implements Provider2 {
    public final DualTyped adManagerProvider;
    public final DualTyped contextProvider;
    public final DualTyped versionInfoProvider;
    public final DualTyped componentProvider;
    public final DualTyped stringProvider;
    public final DualTyped loadResponseProvider;
    public final DualTyped metricsSinkProvider;
    public final DualTyped scheduledExecutorProvider;
    public final DualTyped callbackProvider;
    public final DualTyped setProvider;

    // provider4, provider8 and provider9 are accepted but not stored
    public ServiceBundleFactory(
            DualTyped adManagerProvider,
            DualTyped contextProvider,
            DualTyped versionInfoProvider,
            DualTyped componentProvider,
            DualTyped provider4,
            DualTyped stringProvider,
            DualTyped loadResponseProvider,
            DualTyped metricsSinkProvider,
            DualTyped provider8,
            DualTyped provider9,
            DualTyped scheduledExecutorProvider,
            DualTyped callbackProvider,
            DualTyped setProvider) {
        this.adManagerProvider = adManagerProvider;
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.componentProvider = componentProvider;
        this.stringProvider = stringProvider;
        this.loadResponseProvider = loadResponseProvider;
        this.metricsSinkProvider = metricsSinkProvider;
        this.scheduledExecutorProvider = scheduledExecutorProvider;
        this.callbackProvider = callbackProvider;
        this.setProvider = setProvider;
    }

    /**
     * All thirteen are passed through in the same order, and the unused ones still hold their
     * positions, so the argument order must match the constructor.
     */
    public static ServiceBundleFactory create(
            DualTyped adManagerProvider,
            DualTyped contextProvider,
            DualTyped versionInfoProvider,
            DualTyped componentProvider,
            DualTyped provider4,
            DualTyped stringProvider,
            DualTyped loadResponseProvider,
            DualTyped metricsSinkProvider,
            DualTyped provider8,
            DualTyped provider9,
            DualTyped scheduledExecutorProvider,
            DualTyped callbackProvider,
            DualTyped setProvider)
    {
        return new ServiceBundleFactory(adManagerProvider, contextProvider, versionInfoProvider, componentProvider,
                provider4, stringProvider, loadResponseProvider, metricsSinkProvider, provider8, provider9,
                scheduledExecutorProvider, callbackProvider, setProvider);
    }

    @Override
    public final PreloadConfig get() {
        AdManagerFactory adManager = (AdManagerFactory) adManagerProvider.get();
        // These casts require the passed DualTyped to be that holder class; a mismatch fails with
        // ClassCastException when get() runs, not at construction.
        Context context = ((ContextHolder2) contextProvider).provide();
        VersionInfoParcel versionInfo = ((VersionInfoHolder) versionInfoProvider).provide();
        // The arguments are positional and must follow PreloadConfig's constructor order.
        return new PreloadConfig(
                adManager,
                context,
                versionInfo,
                ((ComponentHolder) componentProvider).provide(),
                DispatcherProvider.provide(),
                (String) stringProvider.get(),
                (LoadResponse) loadResponseProvider.get(),
                (MetricsSink) metricsSinkProvider.get(),
                StorageFactory.provide(),
                TickerFactory.provide(),
                (ScheduledExecutorService) scheduledExecutorProvider.get(),
                (ResultCallback7) callbackProvider.get(),
                ((SetProviderB) setProvider).get()
        );
    }
}
