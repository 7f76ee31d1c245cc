/*
 * Wraps a rewarded ad for one ad unit. loadAd passes requests to RewardedAdLoader with a
 * ResultListener built on this wrapper, and setRewardedAd stores the loaded ad. Show, metadata,
 * extras, response and duration calls delegate to that stored ad and return empty or null defaults
 * while none is stored. Listeners and callbacks go through the shared AdListener2. Many methods
 * require the main UI thread via Preconditions2.checkMainThread, and the synchronized methods
 * serialize access to rewardedAd and immersiveMode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzccb;

public final class RewardedAdWrapper
extends RewardedAdBase {
    public final String adUnitId;
    public final RewardedAdLoader loader;
    public final AdListener2 listener;
    public final StringPair2 metadata;
    public final Context context;
    public final VersionInfoParcel versionInfo;
    /**
     * Null until setRewardedAd stores an ad. While it is null, showAd reports error 9, getters
     * return defaults, and loadAd is the only path that reaches the loader.
     */
    @Nullable
    public RewardedAd rewardedAd;
    /**
     * Default for the one-argument showAd. It is taken from the IMMERSIVE_MODE flag at
     * construction, so later flag changes do not affect this instance unless setImmersiveMode is
     * called.
     */
    public boolean immersiveMode;
    public final AdSettings stackTraceReporter;
    public final ActionReporter csiReporter;

    public RewardedAdWrapper(@Nullable String gmaSdk, RewardedAdLoader gmaSdkImpl, Context context, AdListener2 adListener, StringPair2 adMetadata, VersionInfoParcel versionInfoParcel, AdSettings stackTraceReporter, ActionReporter csiReporter) {
        this.adUnitId = gmaSdk;
        this.loader = gmaSdkImpl;
        this.listener = adListener;
        this.metadata = adMetadata;
        this.context = context;
        this.versionInfo = versionInfoParcel;
        FlagValue flagValue = AdFlags.IMMERSIVE_MODE;
        this.immersiveMode = (Boolean)ConfigManager.getInstance().getValue(flagValue);
        this.stackTraceReporter = stackTraceReporter;
        this.csiReporter = csiReporter;
    }

    @Override
    @Nullable
    public final AdMetadata getMetadata() {
        // Returns null while no ad is stored.
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            return rewardedAd.getMetadata();
        }
        return null;
    }

    @Override
    public final Bundle getExtras() {
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            return rewardedAd.getExtras();
        }
        // Without an ad, callers get a fresh empty Bundle rather than null.
        return new Bundle();
    }

    @Override
    @Nullable
    public final synchronized String getResponseId() throws RemoteException {
        // The field is read once into a local, so the null checks and the call use the same ad.
        // Returns null when there is no ad or it has no analytics collector.
        PlaybackSession ad = this.rewardedAd;
        if (ad != null && ad.getAnalyticsCollector() != null) {
            return ad.getAnalyticsCollector().getResponseId();
        }
        return null;
    }

    @Override
    public final boolean isLoaded() {
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
        RewardedAd rewardedAd = this.rewardedAd;
        // An ad that is stored but destroyed counts as not loaded.
        return rewardedAd != null && !rewardedAd.isDestroyed();
    }

    @Override
    public final synchronized long getDuration() {
        PlaybackSession ad = this.rewardedAd;
        // Returns 0 when there is no ad or it has no renderer capabilities.
        if (ad != null && ad.getRendererCapabilities() != null) {
            return ad.getRendererCapabilities().getDuration();
        }
        return 0;
    }

    @Override
    @Nullable
    public final AdResponse5 getResponseInfo() {
        FlagValue flagValue = AdFlags.RESPONSE_INFO_ENABLED;
        // With RESPONSE_INFO_ENABLED off, this returns null even when an ad is loaded; with it on,
        // the ad's analytics collector serves as the response info.
        if (((Boolean)ConfigManager.getInstance().getValue(flagValue)).booleanValue()) {
            RewardedAd rewardedAd = this.rewardedAd;
            if (rewardedAd != null) {
                return rewardedAd.getAnalyticsCollector();
            }
        }
        return null;
    }

    @Override
    @Nullable
    public final String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    public final synchronized void showAd(ObjectWrapper runnable) throws RemoteException {
        // Uses the current immersiveMode, which may have been changed by setImmersiveMode since
        // construction.
        this.showAd(runnable, this.immersiveMode);
    }

    @Override
    public final synchronized void showAd(ObjectWrapper runnable, boolean bl) throws RemoteException {
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
        // Showing before an ad is stored throws nothing: it logs a warning, sends error code 9 to
        // the listener and returns.
        if (this.rewardedAd == null) {
            int n = AdsLog.NONE;
            Logger2.warn("Rewarded can not be shown before loaded");
            this.listener.onAdError(AdErrorFactory.create(9, null, null));
            return;
        }
        FlagValue flagValue = AdFlags.STACK_TRACE_REPORTING;
        if (((Boolean)ConfigManager.getInstance().getValue(flagValue)).booleanValue()) {
            // When STACK_TRACE_REPORTING is on, the caller's stack trace at this point is reported
            // before the ad is shown.
            this.stackTraceReporter.getReporter().reportStackTrace(new Throwable().getStackTrace());
        }
        // The wrapper must hold an Activity; any other object fails this cast.
        Activity activity = (Activity)ObjectWrapper2.unwrap(runnable);
        this.rewardedAd.show(bl, activity);
    }

    @Override
    public final synchronized void loadAd(zzm adRequestParcel, RemoteService remoteService) throws RemoteException {
        // Primary loads pass 2 and secondary loads pass 3; loadAd hands this value to the loader's
        // notifyError before the load starts.
        this.loadAd(adRequestParcel, remoteService, 2);
    }

    @Override
    public final synchronized void loadAdSecondary(zzm adRequestParcel, RemoteService remoteService) throws RemoteException {
        this.loadAd(adRequestParcel, remoteService, 3);
    }

    @Override
    public final void setFullScreenCallback(FullScreenCallback fullScreenContentCallback) {
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
        this.listener.setAdCallback(fullScreenContentCallback);
    }

    @Override
    public final void setOnPaidEventListener(AdInfo onPaidEventListener) {
        Preconditions2.checkMainThread("setOnPaidEventListener must be called on the main UI thread.");
        try {
            // The CSI report is sent only when the listener reports itself not valid. A
            // RemoteException from this check is logged, and the listener is still passed on
            // below.
            if (!onPaidEventListener.isValid()) {
                this.csiReporter.reportIfEnabled();
            }
        }
        catch (RemoteException remoteException) {
            int n = AdsLog.NONE;
            Logger2.error("Error in making CSI ping for reporting paid event callback", remoteException);
        }
        this.listener.notifyPaidEvent(onPaidEventListener);
    }

    @Override
    public final synchronized void setDuration(long l) {
        PlaybackSession ad = this.rewardedAd;
        if (ad != null && ad.getRendererCapabilities() != null) {
            // Does nothing when there is no ad or it has no renderer capabilities.
            ad.getRendererCapabilities().setDuration(l);
        }
    }

    @Override
    public final void setAppEventListener(RemoteCallback3 appEventListener) {
        // A null listener clears the listener's app event callback; otherwise the remote callback
        // is wrapped in a RemoteCallbackWrapper tied to this wrapper.
        if (appEventListener == null) {
            this.listener.setAppEventListener(null);
        } else {
            this.listener.setAppEventListener(new RemoteCallbackWrapper(this, appEventListener));
        }
    }

    @Override
    public final void setAdMetadataListener(AdMetadataListener adMetadataListener) {
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
        this.listener.setAdMetadataListener(adMetadataListener);
    }

    /**
     * Returns the same StringPair2 that setAdMetadata updates in place, so holders of it see later
     * metadata.
     */
    public final StringPair2 getMetadataHolder() {
        return this.metadata;
    }

    public final void forwardAdMetadata(CustomEventInfo info) {
        this.listener.onAdMetadata(info);
    }

    public final RewardedAd getRewardedAd() {
        return this.rewardedAd;
    }

    /**
     * Steps run in this order: an optional main-thread check, registering the remote service on
     * the listener, AdServices initialization, rejection of requests without an app id, a stop if
     * an ad is already stored, and finally the loader call. n is 2 from loadAd and 3 from
     * loadAdSecondary.
     */
    public final synchronized void loadAd(zzm adRequestParcel, RemoteService remoteService, int n) throws RemoteException {
        // The thread check is considered only when the request's OooOO0o() returns false.
        if (!adRequestParcel.OooOO0o()) {
            boolean skipCheckEnabled = (Boolean)AdFeatures.SKIP_CHECK_FLAG.get();
            int allowSkip = 0;
            // allowSkip becomes 1 only when both SKIP_CHECK_FLAG and ALLOW_MAIN_THREAD_SKIP are
            // true.
            if (skipCheckEnabled) {
                FlagValue skipFlag = AdFlags.ALLOW_MAIN_THREAD_SKIP;
                if ((Boolean)ConfigManager.getInstance().getValue(skipFlag)) {
                    allowSkip = 1;
                }
            }
            // For example, with a minimum version of 100, a client at 90 is always checked, while
            // a client at 120 is checked only when allowSkip is 0.
            int clientVersion = this.versionInfo.OooooO0;
            FlagValue flagValue = AdFlags.MAIN_THREAD_CHECK_MIN_VERSION;
            // The main-thread check only applies to older clients or when skipping is not allowed.
            if (clientVersion < ((Integer)ConfigManager.getInstance().getValue(flagValue)).intValue() || allowSkip == 0) {
                Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
            }
        }
        AdListener2 adListener = this.listener;
        // The remote service is set before the early returns below, so the listener has it on
        // every path.
        adListener.setRemoteService(remoteService);
        AdServices.initialize();
        // In an integration-manager-only context, a request whose o00oO0O is null fails with error
        // code 4 and is not loaded.
        if (AdUtil.isIntegrationManagerOnly(this.context) && adRequestParcel.o00oO0O == null) {
            int logLevel = AdsLog.NONE;
            Logger2.error("Failed to load the ad because app ID is missing.");
            adListener.onAdFailedToLoad(AdErrorFactory.create(4, null, null));
            return;
        }
        // A load made while an ad is already stored does nothing and sends no callback.
        if (this.rewardedAd != null) {
            return;
        }
        LoadCallback adLoadCallback = new LoadCallback(null);
        RewardedAdLoader gmaSdkImpl = this.loader;
        gmaSdkImpl.notifyError(n);
        gmaSdkImpl.loadAd(adRequestParcel, this.adUnitId, adLoadCallback, new ResultListener(this));
    }

    @Override
    public final synchronized void setImmersiveMode(boolean bl) {
        Preconditions2.checkMainThread("setImmersiveMode must be called on the main UI thread.");
        // Affects only later calls to the one-argument showAd.
        this.immersiveMode = bl;
    }

    /**
     * This setter is neither synchronized nor thread-checked, unlike most other writers of this
     * wrapper's state.
     */
    public final void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final synchronized void setAdMetadata(zzccb zzccbVar) {
        Preconditions2.checkMainThread("#008 Must be called on the main UI thread.");
        StringPair2 stringPair2 = this.metadata;
        // Writes both values into the shared StringPair2 instead of replacing it, so anything that
        // got it from getMetadataHolder sees the new pair.
        stringPair2.keyName = zzccbVar.Ooooo00;
        stringPair2.value = zzccbVar.Ooooo0o;
    }
}
