/*
 * On every get call, builds a new InitTaskCallable from ten stored providers and a loader factory
 * taken from AdLoaderFactoryProvider.provide(). The constructor and create take the same eleven
 * providers in the same order. Nothing is cached: each get call reads every stored provider again.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class ServiceComponentFactory implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped executorProvider;
    public final DualTyped settingsProvider;
    public final DualTyped versionInfoProvider;
    public final DualTyped sessionProvider;
    public final DualTyped loggerProvider;
    public final DualTyped storageProvider;
    public final DualTyped dispatcherProvider;
    public final DualTyped callbackProvider;
    public final DualTyped configProvider;

    // The sixth provider is accepted but not used.
    public ServiceComponentFactory(DualTyped contextProvider, DualTyped executorProvider, DualTyped settingsProvider, DualTyped versionInfoProvider, DualTyped sessionProvider, DualTyped ignoredProvider, DualTyped loggerProvider, DualTyped storageProvider, DualTyped dispatcherProvider, DualTyped callbackProvider, DualTyped configProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.sessionProvider = sessionProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.callbackProvider = callbackProvider;
        this.configProvider = configProvider;
    }

    /**
     * Forwards all eleven arguments unchanged to the constructor.
     */
    public static ServiceComponentFactory create(DualTyped contextProvider, DualTyped executorProvider, DualTyped settingsProvider, DualTyped versionInfoProvider, DualTyped sessionProvider, DualTyped ignoredProvider, DualTyped loggerProvider, DualTyped storageProvider, DualTyped dispatcherProvider, DualTyped callbackProvider, DualTyped configProvider) {
        return new ServiceComponentFactory(contextProvider, executorProvider, settingsProvider, versionInfoProvider, sessionProvider, ignoredProvider, loggerProvider, storageProvider, dispatcherProvider, callbackProvider, configProvider);
    }

    @Override
    public final Object get() {
        // Context, version info and slot params are read by casting the provider itself to a
        // holder type. The other seven cast the value that get returns. A mismatch of either kind
        // throws ClassCastException.
        Context context = ((ContextHolder2)this.contextProvider).get();
        Executor executor = (Executor)this.executorProvider.get();
        AdSettings settings = (AdSettings)this.settingsProvider.get();
        VersionInfoParcel versionInfo = ((VersionInfoHolder)this.versionInfoProvider).get();
        AdSlotParams slotParams = ((AdSlotParamsProvider)this.sessionProvider).get();
        // The loader factory comes from a static call, not from a constructor argument.
        AdLoaderFactory3 loaderFactory = AdLoaderFactoryProvider.provide();
        Settings4 loggerSettings = (Settings4)this.loggerProvider.get();
        ResultCallback7 resultCallback = (ResultCallback7)this.storageProvider.get();
        ActionReporter actionReporter = (ActionReporter)this.dispatcherProvider.get();
        WidgetModel widgetModel = (WidgetModel)this.callbackProvider.get();
        AdTracker adTracker = (AdTracker)this.configProvider.get();
        // Field names don't match the values they yield; for example, storageProvider supplies the
        // ResultCallback7 and callbackProvider the WidgetModel. Follow the casts, not the names,
        // when changing the argument order.
        return new InitTaskCallable(context, executor, settings, versionInfo, slotParams, loaderFactory, loggerSettings, resultCallback, actionReporter, widgetModel, adTracker);
    }
}
