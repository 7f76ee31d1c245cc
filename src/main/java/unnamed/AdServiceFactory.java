/*
 * Builds a new AdLoadingAction on every get() call, combining a context, version info and settings
 * read from the stored providers with the dispatcher returned by the static
 * DispatcherProvider.get().
 */
package unnamed;

import android.content.Context;

public final class AdServiceFactory implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped versionInfoProvider;
    public final DualTyped settingsProvider;

    public AdServiceFactory(DualTyped provider1, DualTyped provider2, DualTyped provider3, DualTyped provider4) {
        this.contextProvider = provider1;
        this.versionInfoProvider = provider2;
        this.settingsProvider = provider3;
    }

    public static AdServiceFactory create(DualTyped provider1, DualTyped provider2, DualTyped provider3, DualTyped provider4) {
        return new AdServiceFactory(provider1, provider2, provider3, provider4);
    }

    @Override
    public final Object get() {
        // Version info is read by casting the provider itself to VersionInfoProvider rather than
        // calling get(), so a provider of another type fails with ClassCastException.
        return new AdLoadingAction((Context) this.contextProvider.get(), ((VersionInfoProvider) this.versionInfoProvider).getVersionInfo(), (AdSettings) this.settingsProvider.get(), DispatcherProvider.get());
    }
}
