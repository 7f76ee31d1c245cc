/*
 * Holds the inputs needed to build an ad request parcel and joins two asynchronous results into
 * it. getRequestParcel prepares a Bundle of per-ad-unit data and starts signal collection through
 * getSignals. It also takes a second future from requestProvider, and once both have finished it
 * builds a zzcai from the collected signals, the provider's string and the stored fields. Every
 * field is final and set once in the constructor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcai;

import java.util.List;
import java.util.Objects;
import androidx.annotation.Nullable;

public final class AdSignalsParams {

    public final ScheduledExecutor signalType;

    public final VersionInfoParcel versionInfo;

    public final ApplicationInfo applicationInfo;

    public final String packageName;

    public final List adUnitIds;

    public final PackageInfo packageInfo;

    public final ObjectProvider3 requestProvider;

    public final String sessionId;

    public final SignalCollector7 bundleBuilder;

    public final AdSettings settings;

    public final AdRequestConfig5 adRequestInfo;

    public final SignalsGate signalsGate;

    public AdSignalsParams(ScheduledExecutor signalType, VersionInfoParcel versionInfo, ApplicationInfo applicationInfo, String packageName, List adUnitIds, @Nullable PackageInfo packageInfo, ObjectProvider3 requestProvider, AdSettings settings, String sessionId, SignalCollector7 bundleBuilder, AdRequestConfig5 adRequestInfo, SignalsGate signalsGate) {
        super();
        this.signalType = signalType;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.adUnitIds = adUnitIds;
        this.packageInfo = packageInfo;
        this.requestProvider = requestProvider;
        this.settings = settings;
        this.sessionId = sessionId;
        this.bundleBuilder = bundleBuilder;
        this.adRequestInfo = adRequestInfo;
        this.signalsGate = signalsGate;
    }

    /**
     * Calls signalsGate.await() before any collection starts, then runs collectSignals on a fresh
     * empty Bundle plus the caller's data under TaskKey.SIGNALS on signalType. requireNonNull
     * makes a null executor fail here with NullPointerException.
     */
    public final ListenableFuture getSignals(Bundle signalDataByAdUnit) {
        this.signalsGate.await();
        TaskKey syncTimeout = TaskKey.SIGNALS;
        ScheduledExecutor scheduler = signalType;
        Objects.requireNonNull(scheduler);
        return TaskRunner.run(this.bundleBuilder.collectSignals(new Bundle(), signalDataByAdUnit), syncTimeout, scheduler).build();
    }

    public final ListenableFuture getRequestParcel() {

        Bundle signalDataByAdUnit = new Bundle();
        // When the mergeRequestExtras flag is on, the mediation extras are copied in first and
        // "ls" is then set to false, so it overrides any "ls" the extras carried. With the flag
        // off the bundle stays empty.
        if(((Boolean) ConfigManager.getInstance().get(AdFlags.mergeRequestExtras)).booleanValue()) {
            Bundle ozFlags = adRequestInfo.mediationExtras;
            if(ozFlags != null) {
                signalDataByAdUnit.putAll(ozFlags);
            }

            signalDataByAdUnit.putBoolean("ls", false);
        }

        ListenableFuture signalsFuture = getSignals(signalDataByAdUnit);
        ListenableFuture requestFuture = (ListenableFuture) requestProvider.get();
        // The REQUEST_PARCEL task is scheduled on both futures, so the transform runs only after
        // they have completed, and signalsFuture.get() inside it reads a finished result.
        return signalType.schedule(TaskKey.REQUEST_PARCEL, signalsFuture, requestFuture).transform(()-> {
            final Bundle signalData = (Bundle)signalsFuture.get();
            final String syncTimeout = (String) ((ListenableFuture) requestProvider.get()).get();
            final FlagValue useMediumNames = AdFlags.includeSettingsSignal;
            // True only when the includeSettingsSignal flag is on and settings.isEnabled() also
            // returns true.
            final boolean includeAppInfo = ((Boolean) ConfigManager.getInstance().get(useMediumNames)).booleanValue() && settings.isEnabled();
            // The same signalDataByAdUnit bundle that was given to getSignals is passed here as
            // the last argument.
            return new zzcai(signalData, versionInfo, applicationInfo, packageName, adUnitIds, packageInfo, syncTimeout, sessionId, null, null, includeAppInfo, adRequestInfo.matchesPattern(), signalDataByAdUnit);
        }).build();
    }
}
