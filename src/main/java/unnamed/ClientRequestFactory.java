/*
 * Builds a new AdManagerCreator on each get call from nine injected providers, so a fresh object
 * is created every time it is asked for one. The constructor and create only store the providers,
 * and no provider is called until get runs. get resolves the providers in field order, casts each
 * result to the type AdManagerCreator takes, and passes them on in that order. Whether the
 * dependencies themselves are shared between calls depends on each provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ClientRequestFactory implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped clientConfigProvider;
    public final DualTyped stringProvider;
    public final DualTyped viewWrapperProvider;
    public final DualTyped adEventDispatcherProvider;
    public final DualTyped adListenerProvider;
    public final DualTyped versionInfoProvider;
    public final DualTyped adSettingsProvider;
    public final DualTyped actionReporterProvider;

    /**
     * Stores the providers without resolving any of them, so building this factory has no side
     * effects.
     */
    public ClientRequestFactory(DualTyped contextProvider, DualTyped clientConfigProvider, DualTyped stringProvider,
            DualTyped viewWrapperProvider, DualTyped adEventDispatcherProvider, DualTyped adListenerProvider,
            DualTyped versionInfoProvider, DualTyped adSettingsProvider, DualTyped actionReporterProvider) {
        this.contextProvider = contextProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.stringProvider = stringProvider;
        this.viewWrapperProvider = viewWrapperProvider;
        this.adEventDispatcherProvider = adEventDispatcherProvider;
        this.adListenerProvider = adListenerProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.adSettingsProvider = adSettingsProvider;
        this.actionReporterProvider = actionReporterProvider;
    }

    /**
     * Static factory that takes the same arguments in the same order as the constructor.
     */
    public static ClientRequestFactory create(DualTyped contextProvider, DualTyped clientConfigProvider,
            DualTyped stringProvider, DualTyped viewWrapperProvider, DualTyped adEventDispatcherProvider,
            DualTyped adListenerProvider, DualTyped versionInfoProvider, DualTyped adSettingsProvider,
            DualTyped actionReporterProvider) {
        return new ClientRequestFactory(contextProvider, clientConfigProvider, stringProvider, viewWrapperProvider, adEventDispatcherProvider, adListenerProvider, versionInfoProvider, adSettingsProvider, actionReporterProvider);
    }

    @Override
    public final Object get() {
        // Each cast must match what the provider yields. A provider returning another type fails
        // here with ClassCastException, before AdManagerCreator is built.
        Context context = (Context) contextProvider.get();
        zzr clientConfig = (zzr) clientConfigProvider.get();
        String str = (String) stringProvider.get();
        ViewWrapper viewWrapper = (ViewWrapper) viewWrapperProvider.get();
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) adEventDispatcherProvider.get();
        AdListener2 adListener2 = (AdListener2) adListenerProvider.get();
        // This provider is not resolved through get. It must itself be a VersionInfoHolder, or the
        // cast throws, and its getVersionInfo result is used directly.
        VersionInfoParcel versionInfo = ((VersionInfoHolder) versionInfoProvider).getVersionInfo();
        AdSettings adSettings = (AdSettings) adSettingsProvider.get();
        ActionReporter actionReporter = (ActionReporter) actionReporterProvider.get();
        // The argument order must match AdManagerCreator's constructor.
        return new AdManagerCreator(context, clientConfig, str, viewWrapper, adEventDispatcher, adListener2, versionInfo, adSettings, actionReporter);
    }
}
