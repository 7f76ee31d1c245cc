/*
 * On every get() call, builds a new AdSignalsService from values taken from the stored providers
 * plus a freshly made RequestTracker. Seven providers are read with get() and their values cast to
 * the types the service expects. versionProvider and signalsProvider are cast to VersionInfoHolder
 * and RequestConfigProvider and asked for their values directly. A value or provider that does not
 * match its cast makes get() throw ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ServiceFactory7 implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped versionProvider;
    public final DualTyped signalsProvider;
    public final DualTyped executorProvider;
    public final DualTyped cacheProvider;
    public final DualTyped settingsProvider;
    public final DualTyped loaderProvider;
    public final DualTyped ruleProvider;
    public final DualTyped listenerProvider;

    public ServiceFactory7(DualTyped contextProvider,
                           DualTyped versionProvider,
                           DualTyped signalsProvider,
                           DualTyped executorProvider,
                           DualTyped cacheProvider,
                           DualTyped settingsProvider,
                           DualTyped x,
                           DualTyped loaderProvider,
                           DualTyped ruleProvider,
                           DualTyped listenerProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
        this.signalsProvider = signalsProvider;
        this.executorProvider = executorProvider;
        this.cacheProvider = cacheProvider;
        this.settingsProvider = settingsProvider;
        this.loaderProvider = loaderProvider;
        this.ruleProvider = ruleProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * A static factory that passes its arguments to the constructor unchanged.
     */
    public static ServiceFactory7 create(DualTyped contextProvider,
                                         DualTyped versionProvider,
                                         DualTyped signalsProvider,
                                         DualTyped executorProvider,
                                         DualTyped cacheProvider,
                                         DualTyped settingsProvider,
                                         DualTyped x,
                                         DualTyped loaderProvider,
                                         DualTyped ruleProvider,
                                         DualTyped listenerProvider) {
        return new ServiceFactory7(contextProvider,
                                   versionProvider,
                                   signalsProvider,
                                   executorProvider,
                                   cacheProvider,
                                   settingsProvider,
                                   x,
                                   loaderProvider,
                                   ruleProvider,
                                   listenerProvider);
    }

    @Override
    public final Object get() {
        // Values are fetched in the order of the service constructor's parameters, and fresh on
        // each call, so what a service receives depends on what each provider returns at that
        // moment.
        Context context = (Context) contextProvider.get();
        // versionProvider and signalsProvider must themselves implement these holder interfaces;
        // their get() is never called.
        VersionInfoParcel versionInfoParcel = ((VersionInfoHolder) versionProvider).getVersionInfo();
        AdRequestConfig5 adRequestMsg = ((RequestConfigProvider) signalsProvider).getConfig();
        Executor executor = (Executor) executorProvider.get();
        AbstractInterceptor abstractInterceptor = (AbstractInterceptor) cacheProvider.get();
        AdLoaderSession2 adLoaderSession2 = (AdLoaderSession2) settingsProvider.get();
        // The tracker is created here rather than taken from a provider, so no two services built
        // by this factory share one.
        RequestTracker requestTracker = new RequestTracker();
        WidgetModel widgetModel = (WidgetModel) loaderProvider.get();
        MetricsSink metricsSink = (MetricsSink) ruleProvider.get();
        ActionReporter actionReporter = (ActionReporter) listenerProvider.get();
        return new AdSignalsService(context,
                       versionInfoParcel,
                       adRequestMsg,
                       executor,
                       abstractInterceptor,
                       adLoaderSession2,
                       requestTracker,
                       widgetModel,
                       metricsSink,
                       actionReporter);
    }
}
