/*
 * Builds an AdRequestConfig on demand from seven injected DualTyped sources. The constructor, or
 * the static of factory, stores the sources, and each get call reads all of them again and passes
 * the results to the AdRequestConfig constructor. Nothing is cached between calls, so every result
 * reflects what the sources return at that moment.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdRequestProvider implements Provider2 {
    public final DualTyped bundleProvider;
    public final DualTyped contextProvider;
    public final DualTyped nameProvider;
    public final DualTyped configProvider;
    public final DualTyped settingsProvider;
    public final DualTyped versionProvider;
    public final DualTyped listenerProvider;

    public AdRequestProvider(DualTyped bundleProvider, DualTyped contextProvider, DualTyped nameProvider, DualTyped configProvider, DualTyped settingsProvider, DualTyped versionProvider, DualTyped listenerProvider) {
        this.bundleProvider = bundleProvider;
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.versionProvider = versionProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Static factory that takes the arguments in the same order as the constructor and adds
     * nothing to it.
     */
    public static AdRequestProvider of(DualTyped bundleProvider, DualTyped contextProvider, DualTyped nameProvider, DualTyped configProvider, DualTyped settingsProvider, DualTyped versionProvider, DualTyped listenerProvider) {
        return new AdRequestProvider(bundleProvider, contextProvider, nameProvider, configProvider, settingsProvider, versionProvider, listenerProvider);
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the sources are queried in field order.
        // The version source is not read through get: it is cast to VersionInfoHolder and asked
        // for getVersionInfo, so it must implement that type or a ClassCastException is thrown.
        // Each of the other results is cast to the parameter type it fills.
        return new AdRequestConfig((AdManagerFactory) bundleProvider.get(), (Context) contextProvider.get(), (String) nameProvider.get(), (SlotConfig) configProvider.get(), (LoaderSettings) settingsProvider.get(), ((VersionInfoHolder) versionProvider).getVersionInfo(), (ActionReporter) listenerProvider.get());
    }
}
