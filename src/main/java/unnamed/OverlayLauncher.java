/*
 * Opens an ad overlay for a loaded ad when install is called. It takes the AdLoaderSession from
 * futureResult and may swap in a freshly loaded handoff web view. It then marks the chosen view as
 * showing and packs the volume, window and close flags into a zzl object. Finally it hands an
 * AdOverlayInfoParcel, built from the session, request parameters and ad content, to
 * AdOverlayOpener. getConfig returns the same request parameters that install reads.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.zzl;
import com.google.common.util.concurrent.ListenableFuture;

public final class OverlayLauncher implements ConfigProvider4 {
    public final Context context;
    public final AdLoaderSession2 adUtils;
    public final AdRequestConfig5 adConfig;
    public final VersionInfoParcel versionInfo;
    public final AdResponse3 requestParams;
    public final ListenableFuture futureResult;
    public final CancelHolder adWebView;
    public final VolumeController volumeController;
    public final boolean useVolumeControl;
    public final WidgetModel mediaState;
    public final MetricsSink frameListener;
    public final ActionReporter callbackHandler;

    public OverlayLauncher(Context context, AdLoaderSession2 adUtils, AdRequestConfig5 adConfig, VersionInfoParcel versionInfo, AdResponse3 requestParams, ListenableFuture futureResult, CancelHolder adWebView, VolumeController volumeController, boolean useVolumeControl, WidgetModel mediaState, MetricsSink frameListener, ActionReporter callbackHandler) {
        this.context = context;
        this.adUtils = adUtils;
        this.adConfig = adConfig;
        this.versionInfo = versionInfo;
        this.requestParams = requestParams;
        this.futureResult = futureResult;
        this.adWebView = adWebView;
        this.volumeController = volumeController;
        this.useVolumeControl = useVolumeControl;
        this.mediaState = mediaState;
        this.frameListener = frameListener;
        this.callbackHandler = callbackHandler;
    }

    @Override // unnamed.ConfigProvider4
    public final void install(boolean z, Context context, OverlayListener overlayListener) {
        // The session result supplies the setup data, overlay manager and forwarding listener that
        // are used later in this method.
        AdLoaderSession adLoaderSession = (AdLoaderSession) Futures.getResult(this.futureResult);
        CancelHolder webView;
        try {
            AdResponse3 adResponse = this.requestParams;
            webView = this.adWebView;

            // On handoff, a freshly loaded web view takes the place of the current one
            if (webView.isHandoffEnabled()) {
                // Handoff needs both the web view's own flag and the OVERLAY_HANDOFF config value.
                // Otherwise the original adWebView is used unchanged.
                if (((Boolean) ConfigManager.getInstance().getValue(AdFlags.OVERLAY_HANDOFF)).booleanValue()) {
                    CancelHolder handoffWebView = this.adUtils.loadAd(this.adConfig.adSize, null, null);
                    // Reassigning webView makes the rest of install, including setShowing and the
                    // parcel, use the new view instead of adWebView.
                    webView = handoffWebView;
                    WebViewSetup.apply(
                            handoffWebView,
                            adLoaderSession.getSetupData()
                    );
                    RewardListener listener = new RewardListener();
                    // The volume controller is attached only when useVolumeControl is true. This
                    // reads the field, because the local of the same name is declared further
                    // down.
                    adLoaderSession.getOverlayManager().attach(handoffWebView, true, useVolumeControl ? this.volumeController : null, this.frameListener);

                    handoffWebView.getClient().setStateListener(new StateListener(listener, handoffWebView));

                    final CancelHolder finalWebView = handoffWebView;

                    handoffWebView.getClient().setLoadCallback(() -> finalWebView.onLoaded());
                    AdResponse4 ad = adResponse.ad;
                    // The new view loads the same base URL and HTML that are later put into the
                    // overlay parcel.
                    handoffWebView.loadContent(
                            ad.adBaseUrl,
                            ad.adHtml,
                            null
                    );
                }
            }
        } catch (AdLoadException e) {
            // A load failure during handoff is logged and ends install early, so the overlay never
            // opens and overlayListener is not notified.
            int level = LogSettings.level;
            Logger2.error("", e);
            return;
        }

        webView.setShowing(true);
        boolean useVolumeControl = this.useVolumeControl;
        // The && short-circuits, so the controller is never queried when useVolumeControl is
        // false. In that case controlEnabled and controlActive are false and ratio stays 0.0f.
        boolean controlEnabled = useVolumeControl && this.volumeController.isEnabled(false);
        ServiceLocator.getUtilities();
        boolean isWindowVisible = AdUtil.isWindowVisible(this.context);
        float ratio = 0.0f;
        boolean controlActive = useVolumeControl && this.volumeController.isActive();
        if (useVolumeControl) {
            ratio = this.volumeController.getRatio();
        }
        zzl overlaySettings = new zzl(controlEnabled, isWindowVisible, controlActive, ratio, -1, z, this.requestParams.isCustomCloseBlocked, this.requestParams.isClosableAreaDisabled);
        // When a listener is given, it is told the overlay is opening before the parcel is built
        // and opened.
        if (overlayListener != null) {
            overlayListener.onOverlayOpening();
        }
        ServiceLocator.getOverlayService();
        Object creator = AdOverlayInfoParcel.CREATOR;
        ForwardingListener forwardingListener = adLoaderSession.getForwardingListener();
        int orientation = this.requestParams.orientation;
        VersionInfoParcel versionInfoParcel = this.versionInfo;
        String debugDialog = this.requestParams.debugDialogString;
        AdResponse4 ad = this.requestParams.ad;
        // The media state is passed only when hasOfflineAd is true and is null otherwise. The web
        // view's identifier is passed last.
        AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel(null, forwardingListener, null, webView, orientation, versionInfoParcel, debugDialog, overlaySettings, ad.adBaseUrl, ad.adHtml, this.adConfig.adUnitId, overlayListener, this.requestParams.hasOfflineAd() ? this.mediaState : null, webView.getIdentifier());
        AdOverlayOpener.open(context, overlayInfo, true, this.callbackHandler);
    }

    @Override
    @Nullable
    public final AdResponse3 getConfig() {
        return this.requestParams;
    }
}
