/*
 * Controls one banner ad slot on top of a BannerLoader. Loads and refreshes go out through the
 * loader, while size, timing and option settings are written into the builder taken from that
 * loader, where later requests read them. The constructor registers this object with the loader,
 * and run or runBlocking then decide whether to refresh now or defer. Queries about what is on
 * screen read currentAd, which setCurrentAd replaces; while it is null they fall back to the
 * builder or return null. Most entry points require the main UI thread, some only when config
 * flags and the version value say so.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzee;
import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.client.zzx;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Collections;
import java.util.concurrent.ExecutionException;
import androidx.annotation.Nullable;

public final class BannerAd
extends AdManagerBase
implements Task3 {
    public final Context context;
    public final VersionInfoParcel versionInfo;
    /**
     * Loader that performs loads and refreshes; adRequestState is the builder taken from it.
     */
    public final BannerLoader adManager;
    public final String adUnitId;
    /**
     * Size last set by the caller. loadAd applies it again, and applyAdSize reads its o00Ooo flag
     * even when a different size is being applied.
     */
    public zzr adSize;
    /**
     * Ad currently shown; null until setCurrentAd supplies one, and each method here that uses it
     * checks for null first.
     */
    @Nullable
    public BannerAdInstance currentAd;
    /**
     * Builder obtained from the loader at construction; the setters below stage size, timing and
     * options in it for later requests.
     */
    public final AdLoaderBuilder adRequestState;
    public final ActionReporter impressionTracker;
    /**
     * Dispatcher that receives load errors, the paid-event listener, the compat ad listener and
     * the app event listener.
     */
    public final AdEventDispatcher adListener;

    public BannerAd(Context context, zzr adSize, String adUnitId, BannerLoader adManager, AdEventDispatcher adEventDispatcher, VersionInfoParcel versionInfoParcel, ActionReporter actionReporter) {
        this.context = context;
        this.adManager = adManager;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adListener = adEventDispatcher;
        this.adRequestState = adManager.getAdLoaderBuilder();
        this.versionInfo = versionInfoParcel;
        this.impressionTracker = actionReporter;
        // Registration comes last, so every field is already assigned before the loader holds a
        // reference to this object.
        adManager.registerListener(this);
    }

    /**
     * Returns false only when both the general thread-check flag and its config value are on and
     * the version value is at least the configured minimum. With the flags on and a minimum of 10,
     * version 5 gives true, so the main-thread check runs, while version 12 gives false. With
     * either flag off the result is always true.
     */
    private final boolean shouldEnforceMainThread() {
        int checkEnabled = 0;
        if ((Boolean) ThreadCheckFlags.general.get() && ((Boolean) ConfigManager.getInstance().getValue(AdFlags.mainThreadCheckEnabled)).booleanValue()) {
            checkEnabled = 1;
        }
        if (this.versionInfo.OooooO0 < (Integer) ConfigManager.getInstance().getValue(AdFlags.mainThreadCheckMinVersion) || checkEnabled == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final void onAdFinished() {
    }

    /**
     * Refresh entry point: if the loader is ready, it reloads with the builder's stored request;
     * otherwise it asks the loader to schedule a later attempt.
     */
    @Override
    public final synchronized void run() {
        if (this.adManager.isReadyForRefresh()) {
            AdLoaderBuilder adLoaderBuilder = this.adRequestState;
            zzr refreshSize = adLoaderBuilder.getAdSizeValue();
            BannerAdInstance ad = this.currentAd;
            if (ad != null && adLoaderBuilder.isManualImpressions()) {
                // With manual impressions on and an ad showing, the refresh uses the current ad's
                // refresh size instead of the builder's size.
                refreshSize = AdSizes.fromSizeList(this.context, Collections.singletonList(this.currentAd.getRefreshSizeInfo()));
            }
            this.applyAdSize(refreshSize);
            // Muted is set only around the refresh load and is cleared afterwards, both when the
            // load returns and when it raises RemoteException.
            this.adRequestState.setMuted(true);
            try {
                this.loadAdInternal(this.adRequestState.getAdRequestValue());
            }
            catch (RemoteException remoteException) {
                // A failed refresh is only logged; nothing is reported to the listener.
                Logger2.warn("Failed to refresh the banner ad.");
            }
            this.adRequestState.setMuted(false);
            return;
        }
        this.adManager.scheduleRefresh();
    }

    @Override
    public final ObjectWrapper getAdFrame() {
        // The thread check can be skipped, as decided by shouldEnforceMainThread; the frame is the
        // loader's container view, wrapped.
        if (this.shouldEnforceMainThread()) {
            Preconditions2.checkMainThread("getAdFrame must be called on the main UI thread.");
        }
        return ObjectWrapper2.wrap(this.adManager.getContainerView());
    }

    @Override
    public final synchronized void pause() {
        // If both pause flags are on, the main-thread check runs only below the configured version
        // threshold; otherwise it always runs. resume and destroy follow the same pattern with
        // their own flags.
        if ((Boolean) ThreadCheckFlags.pause.get() && ((Boolean) ConfigManager.getInstance().getValue(AdFlags.pauseThreadCheckEnabled)).booleanValue()) {
            if (this.versionInfo.OooooO0 < (Integer) ConfigManager.getInstance().getValue(AdFlags.threadCheckMinVersion)) {
                Preconditions2.checkMainThread("pause must be called on the main UI thread.");
            }
        } else {
            Preconditions2.checkMainThread("pause must be called on the main UI thread.");
        }
        BannerAdInstance ad = this.currentAd;
        if (ad != null) {
            ad.getTrackSelector().onPause(null);
        }
    }

    @Override
    public final synchronized void resume() {
        if ((Boolean) ThreadCheckFlags.resume.get() && ((Boolean) ConfigManager.getInstance().getValue(AdFlags.resumeThreadCheckEnabled)).booleanValue()) {
            if (this.versionInfo.OooooO0 < (Integer) ConfigManager.getInstance().getValue(AdFlags.threadCheckMinVersion)) {
                Preconditions2.checkMainThread("resume must be called on the main UI thread.");
            }
        } else {
            Preconditions2.checkMainThread("resume must be called on the main UI thread.");
        }
        BannerAdInstance ad = this.currentAd;
        if (ad != null) {
            ad.getTrackSelector().onResume(null);
        }
    }

    @Override
    public final synchronized void destroy() {
        if ((Boolean) ThreadCheckFlags.destroy.get() && ((Boolean) ConfigManager.getInstance().getValue(AdFlags.destroyThreadCheckEnabled)).booleanValue()) {
            if (this.versionInfo.OooooO0 < (Integer) ConfigManager.getInstance().getValue(AdFlags.threadCheckMinVersion)) {
                Preconditions2.checkMainThread("destroy must be called on the main UI thread.");
            }
        } else {
            Preconditions2.checkMainThread("destroy must be called on the main UI thread.");
        }
        BannerAdInstance ad = this.currentAd;
        if (ad != null) {
            // Destroy only stops the current ad's tracks; currentAd stays set.
            ad.stopTracks();
        }
    }

    @Override
    public final Bundle getAdMetadata() {
        Preconditions2.checkMainThread("getAdMetadata must be called on the main UI thread.");
        // Returns a new empty Bundle on each call, so no ad metadata is returned here.
        return new Bundle();
    }

    @Override
    public final void setAdMetadataListener(EventCallbackService eventCallbackService) {
        Preconditions2.checkMainThread("setAdMetadataListener must be called on the main UI thread.");
    }

    @Override
    public final void setImmersiveMode(boolean enabled) {
    }

    @Override
    public final synchronized boolean loadAd(zzm request) throws RemoteException {
        // Applies the caller's stored size again before loading, which replaces any refresh size
        // that run had applied.
        this.applyAdSize(this.adSize);
        return this.loadAdInternal(request);
    }

    @Override
    public final synchronized void recordManualImpression() {
        Preconditions2.checkMainThread("recordManualImpression must be called on the main UI thread.");
        BannerAdInstance ad = this.currentAd;
        if (ad != null) {
            ad.recordManualImpression();
        }
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void loadAdWithCallback(zzm request, AdSignal adSignal) {
    }

    @Override
    public final synchronized void setPlaybackDelay(long delay) {
        // The delay goes both to the builder and to the showing ad's renderer capabilities;
        // getLatency reads it back from the ad first and from the builder otherwise.
        this.adRequestState.setRequestTimestamp(delay);
        BannerAdInstance ad = this.currentAd;
        if (ad != null && ad.getRendererCapabilities() != null) {
            ad.getRendererCapabilities().setDelay(delay);
        }
    }

    @Override
    @Nullable
    public final synchronized String getMediationAdapterClassName() {
        BannerAdInstance ad = this.currentAd;
        if (ad != null && ad.getAnalyticsCollector() != null) {
            // Returns the analytics collector's identifier, the same value that getResponseId
            // returns.
            return ad.getAnalyticsCollector().getIdentifier();
        }
        return null;
    }

    @Override
    public final synchronized zzr getAdSize() {
        Preconditions2.checkMainThread("getAdSize must be called on the main UI thread.");
        BannerAdInstance ad = this.currentAd;
        if (ad != null) {
            // The showing ad's own size takes precedence over the requested size; its single size
            // info is converted through AdSizes.fromSizeList.
            return AdSizes.fromSizeList(this.context, Collections.singletonList(ad.getAdSizeInfo()));
        }
        return this.adRequestState.getAdSizeValue();
    }

    @Override
    public final void setAdPlaybackSource(PlaybackSource source, String value) {
    }

    @Override
    public final void setCorrelationOptions(zzx options) {
    }

    @Override
    public final synchronized void setCorrelationIdProvider(ContentAdOptions contentAdOptions) {
        Preconditions2.checkMainThread("setCorrelationIdProvider must be called on the main UI thread");
        this.adRequestState.setVideoOptions(contentAdOptions);
    }

    @Override
    public final void setRtbListener(RtbListener listener) {
    }

    @Override
    public final synchronized void setAdSize(zzr newAdSize) {
        Preconditions2.checkMainThread("setAdSize must be called on the main UI thread.");
        // The new size is stored in the builder and the field for future loads and, if an ad is
        // showing, applied to it in the loader's container view at once.
        this.adRequestState.setAdSize(newAdSize);
        this.adSize = newAdSize;
        BannerAdInstance ad = this.currentAd;
        if (ad != null) {
            ad.updateAdSize(this.adManager.getContainerView(), newAdSize);
        }
    }

    @Override
    public final void setServerOptions(zzee options) {
    }

    @Override
    public final void setUserId(String userId) {
    }

    @Override
    public final void setAdFrame(ObjectWrapper objectWrapper) {
    }

    @Override
    public final void setAudioListener(AudioListener listener) {
    }

    @Override
    public final void setPaidEventListener(AdInfo adInfo) {
        if (this.shouldEnforceMainThread()) {
            Preconditions2.checkMainThread("setPaidEventListener must be called on the main UI thread.");
        }
        try {
            // A ping is sent only when the paid-event listener is not active. A failed ping is
            // logged, and the listener is still installed afterwards.
            if (!adInfo.isListenerActive()) {
                this.impressionTracker.sendPing();
            }
        }
        catch (RemoteException remoteException) {
            Logger2.errorWithThrowable("Error in making CSI ping for reporting paid event callback", remoteException);
        }
        this.adListener.setPaidEventListener(adInfo);
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(boolean enabled) {
        if (this.shouldEnforceMainThread()) {
            Preconditions2.checkMainThread("setManualImpressionsEnabled must be called from the main thread.");
        }
        this.adRequestState.setReturnUrlsEnabled(enabled);
    }

    @Override
    public final synchronized void setOnCustomRenderedAdLoadedListener(Metadata3 metadata3) {
        Preconditions2.checkMainThread("setOnCustomRenderedAdLoadedListener must be called on the main UI thread.");
        this.adManager.setCustomRenderedListener(metadata3);
    }

    @Override
    public final void setContentUrl(String url) {
    }

    @Override
    public final void setAdListener(AdEventListener adEventListener) {
        if (this.shouldEnforceMainThread()) {
            Preconditions2.checkMainThread("setAdListener must be called on the main UI thread.");
        }
        // This listener goes to the loader, while setAdListenerCompat stores its listener in the
        // dispatcher.
        this.adManager.setAdListener(adEventListener);
    }

    @Override
    public final void setAdListenerCompat(AdEventListener5 adEventListener5) {
        if (this.shouldEnforceMainThread()) {
            Preconditions2.checkMainThread("setAdListener must be called on the main UI thread.");
        }
        this.adListener.setAdListener(adEventListener5);
    }

    @Override
    public final AdEventListener5 getAdListener() {
        return this.adListener.getAdListener();
    }

    @Override
    public final synchronized void setVideoOptions(zzfw videoOptions) {
        if (this.shouldEnforceMainThread()) {
            Preconditions2.checkMainThread("setVideoOptions must be called on the main UI thread.");
        }
        this.adRequestState.setNativeOptions(videoOptions);
    }

    @Override
    public final void setNativeAdListener(ImpressionListener impressionListener) {
    }

    @Override
    public final void setInitializationListener(AdLoadCallback4 adLoadCallback4) {
    }

    @Override
    public final synchronized boolean isReady() {
        BannerAdInstance ad = this.currentAd;
        // True only when an ad exists and reports itself live.
        if (ad != null && ad.isLive()) {
            return true;
        }
        return false;
    }

    @Override
    public final synchronized String getAdUnitId() {
        return this.adUnitId;
    }

    @Override
    @Nullable
    public final synchronized IVideoController2 getVideoController() {
        Preconditions2.checkMainThread("getVideoController must be called from the main thread.");
        BannerAdInstance ad = this.currentAd;
        if (ad != null) {
            return ad.getVideoController();
        }
        return null;
    }

    @Override
    public final void setAppEventListener(AdResponse2 adResponse2) {
        if (this.shouldEnforceMainThread()) {
            Preconditions2.checkMainThread("setAppEventListener must be called on the main UI thread.");
        }
        this.adListener.setResponse(adResponse2);
    }

    @Override
    public final AdResponse2 getAppEventListener() {
        return this.adListener.getResponse();
    }

    @Override
    @Nullable
    public final synchronized AdResponse5 getAdInfo() {
        BannerAdInstance ad;
        // Response info is returned only when its config flag is on; otherwise the result is null
        // even with an ad showing.
        if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.responseInfoEnabled)).booleanValue() && (ad = this.currentAd) != null) {
            return ad.getAnalyticsCollector();
        }
        return null;
    }

    @Override
    @Nullable
    public final synchronized String getResponseId() {
        BannerAdInstance ad = this.currentAd;
        if (ad != null && ad.getAnalyticsCollector() != null) {
            return ad.getAnalyticsCollector().getIdentifier();
        }
        return null;
    }

    @Override
    public final synchronized void runBlocking() throws ExecutionException, InterruptedException {
        BannerLoader loader = this.adManager;
        // Blocking counterpart of run: starts the refresh at once when the loader is ready,
        // otherwise postpones it.
        if (loader.isReadyForRefresh()) {
            loader.startRefresh();
        } else {
            loader.postponeRefresh();
        }
    }

    /**
     * Installs the ad that the query methods read, or clears it when given null.
     */
    public final void setCurrentAd(BannerAdInstance ad) {
        this.currentAd = ad;
    }

    public final BannerAdInstance getCurrentAd() {
        return this.currentAd;
    }

    @Override
    public final synchronized boolean isLoaded() {
        return this.adManager.isLoaded();
    }

    @Override
    public final synchronized long getLatency() {
        BannerAdInstance ad = this.currentAd;
        if (ad != null && ad.getRendererCapabilities() != null) {
            return ad.getRendererCapabilities().getDelay();
        }
        return this.adRequestState.getRequestTimestampValue();
    }

    /**
     * Stages a size in the builder. The manual-impressions setting is copied from the stored
     * adSize's o00Ooo, not from newAdSize, so applying a refresh size leaves it unchanged.
     */
    public final synchronized void applyAdSize(zzr newAdSize) {
        AdLoaderBuilder adLoaderBuilder = this.adRequestState;
        adLoaderBuilder.setAdSize(newAdSize);
        adLoaderBuilder.setManualImpressions(this.adSize.o00Ooo);
    }

    public final synchronized boolean loadAdInternal(zzm request) throws RemoteException {
        if (this.shouldEnforceMainThread()) {
            Preconditions2.checkMainThread("loadAd must be called on the main UI thread.");
        }
        ServiceLocator.checkInitialized();
        // When the integration-manager-only check holds and the request's o00oO0O is null, the
        // load is refused: error code 4 goes to the dispatcher and false is returned without
        // contacting the loader.
        if (AdUtil.isIntegrationManagerOnly(this.context) && request.o00oO0O == null) {
            Logger2.error("Failed to load the ad because app ID is missing.");
            AdEventDispatcher adEventDispatcher = this.adListener;
            if (adEventDispatcher != null) {
                adEventDispatcher.onResult(AdErrors.createError(4, null, null));
            }
            return false;
        }
        // Records the request's Oooooo0 with the context, then hands the request, the ad unit id
        // and a SwappableHolder around this object to the loader and returns the loader's result.
        RequestContext.record(this.context, request.Oooooo0);
        return this.adManager.loadAd(request, this.adUnitId, null, new SwappableHolder(this));
    }
}
