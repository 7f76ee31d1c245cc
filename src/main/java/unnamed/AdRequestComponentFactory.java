/*
 * Creates a new RewardedAdWrapper on every get() call from eight DualTyped providers held in final
 * fields. The constructor and the static create method only store the providers, so nothing is
 * resolved until get() runs, and each call builds a fresh wrapper from whatever the providers
 * return at that moment. Seven providers are read through get() and cast to the wrapper's
 * parameter types, while the version-info provider is itself cast to VersionInfoHolder and queried
 * with getVersionInfo().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AdRequestComponentFactory implements Provider2 {
    public final DualTyped stringProvider;
    public final DualTyped adConfigProvider;
    public final DualTyped contextProvider;
    public final DualTyped adRequestProvider;
    public final DualTyped adSizeProvider;
    public final DualTyped versionInfoProvider;
    public final DualTyped settingsProvider;
    public final DualTyped loggerProvider;

    /**
     * Arguments are stored in the order given, and get() passes them to the wrapper in that same
     * order, so swapping two providers changes which value fills which parameter.
     */
    public AdRequestComponentFactory(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5, DualTyped dualTyped6, DualTyped dualTyped7, DualTyped dualTyped8) {
        stringProvider = dualTyped;
        adConfigProvider = dualTyped2;
        contextProvider = dualTyped3;
        adRequestProvider = dualTyped4;
        adSizeProvider = dualTyped5;
        versionInfoProvider = dualTyped6;
        settingsProvider = dualTyped7;
        loggerProvider = dualTyped8;
    }

    public static AdRequestComponentFactory create(DualTyped dualTyped, DualTyped dualTyped2, DualTyped dualTyped3, DualTyped dualTyped4, DualTyped dualTyped5, DualTyped dualTyped6, DualTyped dualTyped7, DualTyped dualTyped8) {
        return new AdRequestComponentFactory(dualTyped, dualTyped2, dualTyped3, dualTyped4, dualTyped5, dualTyped6, dualTyped7, dualTyped8);
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider returns another type, and
        // versionInfoProvider must itself implement VersionInfoHolder for the cast on it to
        // succeed.
        return new RewardedAdWrapper((String) stringProvider.get(), (RewardedAdLoader) adConfigProvider.get(), (Context) contextProvider.get(), (AdListener2) adRequestProvider.get(), (StringPair2) adSizeProvider.get(), ((VersionInfoHolder) versionInfoProvider).getVersionInfo(), (AdSettings) settingsProvider.get(), (ActionReporter) loggerProvider.get());
    }
}
