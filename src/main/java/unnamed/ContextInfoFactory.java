/*
 * Builds a new ContextInfo on each get call from five injected providers. Three of them are cast
 * to holder types and read through their accessors, and two are read through get.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ContextInfoFactory implements Provider2 {
    public final DualTyped contextProvider;
    public final DualTyped versionInfoProvider;
    public final DualTyped requestInfoProvider;
    public final DualTyped configProvider;
    public final DualTyped signalsProvider;

    public ContextInfoFactory(DualTyped contextProvider, DualTyped versionInfoProvider,
                              DualTyped requestInfoProvider, DualTyped configProvider,
                              DualTyped signalsProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.requestInfoProvider = requestInfoProvider;
        this.configProvider = configProvider;
        this.signalsProvider = signalsProvider;
    }

    public static ContextInfoFactory create(DualTyped contextProvider, DualTyped versionInfoProvider,
                                            DualTyped requestInfoProvider, DualTyped configProvider,
                                            DualTyped signalsProvider) {
        return new ContextInfoFactory(contextProvider, versionInfoProvider, requestInfoProvider, configProvider, signalsProvider);
    }

    @Override
    public final Object get() {
        // The first three providers must really be ContextHolder2, VersionInfoHolder and
        // ClockProvider instances, or these casts throw ClassCastException.
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        VersionInfoParcel versionInfo = ((VersionInfoHolder) this.versionInfoProvider).getVersionInfo();
        AdResponse3 adConfig = ((ClockProvider) this.requestInfoProvider).getConfig();
        // These two are plain providers, so their results are cast after get and may be new
        // objects or shared ones, as the provider decides.
        CancelHolder cancelHolder = (CancelHolder) this.configProvider.get();
        ActionReporter actionReporter = (ActionReporter) this.signalsProvider.get();
        // No caching is done here: each call builds a new ContextInfo.
        return new ContextInfo(context, versionInfo, adConfig, cancelHolder, actionReporter);
    }
}
