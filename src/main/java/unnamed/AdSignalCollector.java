/*
 * Turns ad-load and result events into one signal-collection step. onAdLoaded always runs
 * collectSignals, handleResult runs it only when the signalsOnEvent flag is on, and handleError
 * and onServicePair do nothing. collectSignals passes the context, version info, request id,
 * request info from adCache, the settings executor and the provider's signals to the shared signal
 * reporter when signalsOnLoad is on. It then notifies completionListener either way.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzcai;

public final class AdSignalCollector
        implements AdLoadListener2, ResultCallback6 {
    public final AdRequestConfig5 request;
    public final VersionInfoParcel versionInfo;
    public final AdSettings adCache;
    public final TaskRunner3 completionListener;
    public final Executor2 settings;
    public final Context context;
    public final SignalsProvider signalsProvider;

    public AdSignalCollector(
            Context context,
            AdRequestConfig5 request,
            VersionInfoParcel versionInfo,
            AdSettings adCache,
            TaskRunner3 completionListener,
            Executor2 settings,
            SignalsProvider signalsProvider) {
        this.context = context;
        this.request = request;
        this.versionInfo = versionInfo;
        this.adCache = adCache;
        this.completionListener = completionListener;
        this.settings = settings;
        this.signalsProvider = signalsProvider;
    }

    @Override
    public final void onAdLoaded(zzcai appEventExecutor) {
        collectSignals();
    }

    @Override
    public final void handleError(@Nullable String str) {
    }

    /**
     * The SignalBundleParser argument is never read, so a null result still triggers collection
     * when the flag allows it.
     */
    @Override
    public final void handleResult(@Nullable SignalBundleParser u) {
        FlagValue signalsOnEvent = AdFlags.signalsOnEvent;
        if ((Boolean)
                ConfigManager.getInstance()
                        .get(signalsOnEvent)) {
            collectSignals();
        }
    }

    @Override
    public final void onServicePair(ServicePair servicePair) {
        // nothing
    }

    /**
     * A result event reports signals only when both flags are true: signalsOnEvent gates the call
     * in handleResult, and signalsOnLoad gates the reporting here.
     */
    private void collectSignals() {
        FlagValue signalsOnLoad = AdFlags.signalsOnLoad;
        if ((Boolean)
                ConfigManager.getInstance()
                        .get(signalsOnLoad)) {
            Context context = this.context;
            VersionInfoParcel parcel = this.versionInfo;
            String str = this.request.requestId;
            AdRequestInfo ad = this.adCache.getRequestInfo();
            Executor2 settings = this.settings;
            ServiceLocator.getSignalReporter().reportSignals(
                    context,
                    parcel,
                    str,
                    ad,
                    settings,
                    this.signalsProvider.getSignals());
        }
        // Runs even when signalsOnLoad is off, so the listener is told of completion whether or
        // not signals were reported.
        this.completionListener.notifyComplete();
    }
}
