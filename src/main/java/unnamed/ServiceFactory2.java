/*
 * Dependency provider that assembles a ServiceInstance from 18 stored providers each time get() is
 * called. create() and the constructor take 19 providers in the same order and store them as final
 * fields. get() resolves them in field order, casts each result to the type ServiceInstance
 * expects, and passes everything, plus a ListeningExecutorService2 from DispatcherProvider, to the
 * ServiceInstance constructor. Whether repeated calls share objects depends on the providers,
 * since each one is asked again on every get().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceFactory2 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped settingsProvider;
    public final DualTyped versionProvider;
    public final DualTyped parcelProvider;
    public final DualTyped keyProvider;
    public final DualTyped configProvider;
    public final DualTyped analyticsProvider;
    public final DualTyped clockProvider;
    public final DualTyped executorProvider;
    public final DualTyped scheduledExecutorProvider;
    public final DualTyped timerProvider;
    public final DualTyped loggerProvider;
    public final DualTyped storageProvider;
    public final DualTyped networkProvider;
    public final DualTyped signalProvider;
    public final DualTyped cacheProvider;
    public final DualTyped schedulerProvider;
    public final DualTyped policyProvider;

    // provider7 is accepted but not used
    public ServiceFactory2(
            DualTyped provider1,
            DualTyped provider2,
            DualTyped provider3,
            DualTyped provider4,
            DualTyped provider5,
            DualTyped provider6,
            DualTyped provider7,
            DualTyped provider8,
            DualTyped provider9,
            DualTyped provider10,
            DualTyped provider11,
            DualTyped provider12,
            DualTyped provider13,
            DualTyped provider14,
            DualTyped provider15,
            DualTyped provider16,
            DualTyped provider17,
            DualTyped provider18,
            DualTyped provider19) {
        this.contextProvider = provider1;
        this.settingsProvider = provider2;
        this.versionProvider = provider3;
        this.parcelProvider = provider4;
        this.keyProvider = provider5;
        this.configProvider = provider6;
        // From here on, each field takes the argument one position after its own place because
        // provider7 is skipped: provider8 fills analyticsProvider and provider19 fills
        // policyProvider.
        this.analyticsProvider = provider8;
        this.clockProvider = provider9;
        this.executorProvider = provider10;
        this.scheduledExecutorProvider = provider11;
        this.timerProvider = provider12;
        this.loggerProvider = provider13;
        this.storageProvider = provider14;
        this.networkProvider = provider15;
        this.signalProvider = provider16;
        this.cacheProvider = provider17;
        this.schedulerProvider = provider18;
        this.policyProvider = provider19;
    }

    public static ServiceFactory2 create(
            DualTyped provider1,
            DualTyped provider2,
            DualTyped provider3,
            DualTyped provider4,
            DualTyped provider5,
            DualTyped provider6,
            DualTyped provider7,
            DualTyped provider8,
            DualTyped provider9,
            DualTyped provider10,
            DualTyped provider11,
            DualTyped provider12,
            DualTyped provider13,
            DualTyped provider14,
            DualTyped provider15,
            DualTyped provider16,
            DualTyped provider17,
            DualTyped provider18,
            DualTyped provider19) {
        // All 19 arguments are passed through unchanged, so callers of create() must use the same
        // order as the constructor, provider7 included.
        return new ServiceFactory2(provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
    }

    @Override
    public final ServiceInstance get() {
        // Every cast fails with ClassCastException if a provider yields a different type. Go by
        // the casts rather than the field names: for example, versionProvider delivers the
        // AdSettings.
        Context context = (Context) this.contextProvider.get();
        ConfigHolder configHolder = (ConfigHolder) this.settingsProvider.get();
        AdSettings adSettings = (AdSettings) this.versionProvider.get();
        // parcelProvider, keyProvider and analyticsProvider are not asked through get(). The
        // provider objects themselves are cast to VersionInfoHolder, AdSlotParamsProvider and
        // RequestConfigProvider, so those providers must also implement these types.
        VersionInfoParcel versionInfoParcel = ((VersionInfoHolder) this.parcelProvider).getVersionInfo();
        AdSlotParams adSlotParams = ((AdSlotParamsProvider) this.keyProvider).getAdSlotParams();
        AdFormatSpec adFormatSpec = (AdFormatSpec) this.configProvider.get();
        // This executor comes from a static call on DispatcherProvider, not from any stored
        // provider.
        ListeningExecutorService2 listeningExecutorService2 = DispatcherProvider.getClock();
        AdRequestConfig5 adRequestConfig5 = ((RequestConfigProvider) this.analyticsProvider).getRequestConfig();
        SignalHolder signalHolder = (SignalHolder) this.clockProvider.get();
        AdLoaderSession2 adLoaderSession2 = (AdLoaderSession2) this.executorProvider.get();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.scheduledExecutorProvider.get();
        ActionReporter reporter = (ActionReporter) this.timerProvider.get();
        ResultCallback7 callback7 = (ResultCallback7) this.loggerProvider.get();
        Settings4 settings4 = (Settings4) this.storageProvider.get();
        NetworkHolder networkHolder = (NetworkHolder) this.networkProvider.get();
        WidgetModel widgetModel = (WidgetModel) this.signalProvider.get();
        AdTracker adTracker = (AdTracker) this.cacheProvider.get();
        MetricsSink metricsSink = (MetricsSink) this.schedulerProvider.get();
        BoundedRecordCache boundedRecordCache = (BoundedRecordCache) this.policyProvider.get();

        // The arguments follow the order in which the values were read above, with the listening
        // executor in seventh place.
        return new ServiceInstance(context, configHolder, adSettings, versionInfoParcel, adSlotParams, adFormatSpec, listeningExecutorService2, adRequestConfig5, signalHolder, adLoaderSession2, scheduledExecutorService, reporter, callback7, settings4, networkHolder, widgetModel, adTracker, metricsSink, boundedRecordCache);
    }
}
