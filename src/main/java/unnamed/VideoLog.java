/*
 * Binds a native ad to its view host and drives measurement for it. Clicks, touches, impressions
 * and saved state go to adTracker, and OMID sessions are set up on the ad's display or video
 * webview. Most entry points are synchronized on the instance, while listener notification,
 * tracker flushes and video events are queued on the executor. The methods share nativeAd (set by
 * setNativeAd, cleared by cleanupNativeAd) and the flags destroyed, overlayTracked,
 * impressionTracked and omidVideoSession. Flags read from ConfigManager choose between immediate
 * and deferred paths, such as waiting on a load future or posting to the main thread.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.android.gms.common.data.DataHolder;
import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;

public final class VideoLog extends PlaybackSession {
    /**
     * The order matters: getFirstAssetView walks these ids in this order and uses the first id
     * present in the asset map, so an earlier id wins even when a later one also has a view.
     */
    public static final ListConstants CLICKABLE_ASSET_IDS = ListConstants.of("3010", "3008", "1005", "1009", "2011", "2007");
    public final Context context;
    public final Executor executor;
    public final Descriptor adData;
    public final ViewTrackingBridge adTracker;
    public final OmidHelper omidHelper;
    public final ConfigReader omidConfig;
    public final AdRequestData adLoader;
    public final ObjectProvider3 contentAdLoadedListener;
    public final ObjectProvider3 appAdLoadedListener;
    public final ObjectProvider3 customAdLoadedListener;
    public final ObjectProvider3 nativeAdLoadedListener;
    public final ObjectProvider3 interstitialLoadedListener;
    public final Loader viewClickListener;
    public final AdSettings signalManager;
    public final VersionInfoParcel versionInfo;
    public final AdWrapper adWrapper;
    public final AdListenerBridge listenerRegistry;
    /**
     * Keyed by required asset name; setNativeAd puts FALSE for each key, and registerViews holds
     * back impressions while any value is FALSE.
     */
    public final Map assetVisibility;
    /**
     * Keeps strong references to the ViewObserver created in setNativeAd for each required asset
     * whose view was still alive.
     */
    public final List assetViewTrackers;
    @Nullable
    public AdViewHost nativeAd;
    /**
     * Set by initOmidImpression and by handleStateRestore; once true, onPause skips pausing the
     * tracker and registerViews goes straight to checkImpression.
     */
    public boolean overlayTracked;
    /**
     * Set by stopTracks; after that setNativeAd ignores every call.
     */
    public boolean destroyed;
    /**
     * Set after the first successful sendViewData in checkImpression, so view data is sent at most
     * once per instance.
     */
    public boolean impressionTracked;
    /**
     * Set only when createOmidSession builds a video session; onAdClick then forwards clicks to
     * the video webview.
     */
    public boolean omidVideoSession;

    public VideoLog(
            Dependencies dependencies,
            Executor executor,
            Descriptor adData,
            ViewTrackingBridge adTracker,
            OmidHelper omidHelper,
            ConfigReader omidConfig,
            AdRequestData adLoader,
            ObjectProvider3 contentAdLoadedListener,
            ObjectProvider3 appAdLoadedListener,
            ObjectProvider3 customAdLoadedListener,
            ObjectProvider3 nativeAdLoadedListener,
            ObjectProvider3 interstitialLoadedListener,
            Loader viewClickListener,
            AdSettings signalManager,
            VersionInfoParcel versionInfo,
            Context context,
            AdWrapper adWrapper,
            AdListenerBridge listenerRegistry,
            DataHolder dataHolder) {
        // Only stores collaborators and creates the two empty collections; nothing is tracked
        // until startPlayback and setNativeAd are called.
        super(dependencies);
        this.executor = executor;
        this.adData = adData;
        this.adTracker = adTracker;
        this.omidHelper = omidHelper;
        this.omidConfig = omidConfig;
        this.adLoader = adLoader;
        this.contentAdLoadedListener = contentAdLoadedListener;
        this.appAdLoadedListener = appAdLoadedListener;
        this.customAdLoadedListener = customAdLoadedListener;
        this.nativeAdLoadedListener = nativeAdLoadedListener;
        this.interstitialLoadedListener = interstitialLoadedListener;
        this.viewClickListener = viewClickListener;
        this.signalManager = signalManager;
        this.versionInfo = versionInfo;
        this.context = context;
        this.adWrapper = adWrapper;
        this.listenerRegistry = listenerRegistry;
        this.assetVisibility = new HashMap<>();
        this.assetViewTrackers = new ArrayList<>();
    }

    @Override
    public final synchronized void stopTracks() {
        // Set under the lock before anything else, so a setNativeAd waiting on this lock sees it
        // and skips binding.
        destroyed = true;
        // The reset and notifyReady run on the executor, so they may still be pending when
        // super.stopTracks returns.
        Runnable runnable = () -> {
            adTracker.reset();
            adData.notifyReady();
        };
        executor.execute(runnable);
        super.stopTracks();
    }

    @Override
    @Keep
    public final void startPlayback() {
        // The template id picks which loader listener hears about the ad. For example, id 2
        // fetches the ad load listener and, if one exists, hands it the object from
        // appAdLoadedListener. Ids 4, 5 and any other value only log.
        Runnable runnable = () -> {
            try {
                Descriptor descriptor = adData;
                int templateId = descriptor.getTemplateId();

                switch (templateId) {
                    case 1:
                        AdListenerImpl adListener = adLoader.getAdListener();
                        if (adListener != null) {
                            // Templates 1, 2 and 6 set up OMID through handleAdClick, which may
                            // defer it until the load future completes, while template 3 builds
                            // the session directly and only when a video webview exists. Template
                            // 7 sets up none.
                            handleAdClick("Google", true);
                            adListener.notifySession((RemoteSessionInterface) contentAdLoadedListener.get());
                        }
                        break;
                    case 2:
                        AdLoadListener adLoadListener = adLoader.getAdLoadListener();
                        if (adLoadListener != null) {
                            handleAdClick("Google", true);
                            adLoadListener.notifyAdInfo((IAdInfoService) appAdLoadedListener.get());
                        }
                        break;
                    case 3:
                        AdRequest adRequest =
                                adLoader.getAdRequest(descriptor.getRequestId());

                        if (adRequest != null) {
                            if (descriptor.getVideoWebView() != null) {
                                createOmidSession("Google", true);
                            }

                            adRequest.loadAd((RemoteSessionInterface2) interstitialLoadedListener.get());
                        }
                        break;
                    case 6:
                        CallbackInterface adEventListener =
                                adLoader.getCallbackInterface();
                        if (adEventListener != null) {
                            handleAdClick("Google", true);
                            adEventListener.deliverResult((CallbackPayload) customAdLoadedListener.get());
                        }
                        break;
                    case 7:
                        AdLoaderListener adLoaderListener = adLoader.getAdLoaderListener();
                        if (adLoaderListener != null) {
                            adLoaderListener.onAdOpened((AdOpenInfo) nativeAdLoadedListener.get());
                        }
                        break;
                    default:
                        Logger2.info("Wrong native template id!");
                }
            } catch (RemoteException e) {
                Logger2.error("RemoteException when notifyAdLoad is called", e);
            }
        };
        executor.execute(runnable);
        // The flush is queued after the notification task, so an executor that runs tasks in order
        // flushes after notifying. Template 7 is never flushed here.
        if (adData.getTemplateId() != 7) {
            executor.execute(adTracker::flush);
        }

        // Runs at once, without waiting for the queued tasks.
        super.startPlayback();
    }

    public final synchronized void setAdViewListener(@Nullable IdentifierService adViewListener) {
        adTracker.setMeasurementConfig(adViewListener);
    }

    public final synchronized void setNativeListener(ImpressionCallback listener) {
        adTracker.setImpressionCallback(listener);
    }

    public final synchronized void startTracking() {
        adTracker.startTracking();
    }

    public final synchronized void recordCustomClickGesture2() {
        // Checked under the lock before queueing, so an unbound call warns immediately and queues
        // nothing.
        if (nativeAd == null) {
            Logger2.warn("Ad should be associated with an ad view before calling recordCustomClickGesture()");
            return;
        }
        // Computed now under the lock; the queued task reads nativeAd again later because
        // cleanupNativeAd may clear it in between.
        boolean isViewHolder = nativeAd instanceof NativeAdViewHolder;
        executor.execute(() -> {
            // Copied to a local so the null check and every later use see the same host.
            AdViewHost ad = nativeAd;
            if (ad == null) {
                Logger2.warn("Ad should be associated with an ad view before calling recordCustomClickGesture()");
                return;
            }
            // Passes no clicked view and 0 as the final argument, where
            // performClickForCustomGesture2 passes its view and resource.
            adTracker.collectAndSendWithIndex(null, ad.getPrimaryView(), ad.getExtraData(), ad.getTrackingData(), isViewHolder, getMediaViewScaleType(), 0);
        });
    }

    public final synchronized void performClickForCustomGesture2(@Nullable View clickedView, int resource) {
        FlagValue customClickGesture = AdFlags.customClickGesture;
        // When the flag is off, the call returns without logging or queueing anything.
        boolean customClickGestureEnabled = (Boolean) ConfigManager.getInstance().getValue(customClickGesture);

        if (!customClickGestureEnabled) {
            return;
        }

        if (nativeAd == null) {
            Logger2.warn("Ad should be associated with an ad view before calling performClickForCustomGesture()");
            return;
        }

        boolean isViewHolder = nativeAd instanceof NativeAdViewHolder;
        // The task checks nativeAd again when it runs, since the host may be cleared after
        // queueing.
        executor.execute(() -> {
            if (nativeAd == null) {
                Logger2.warn("Ad should be associated with an ad view before calling performClickForCustomGesture()");
                return;
            }

            adTracker.collectAndSendWithIndex(
                    clickedView,
                    nativeAd.getPrimaryView(),
                    nativeAd.getExtraData(),
                    nativeAd.getTrackingData(),
                    isViewHolder,
                    getMediaViewScaleType(),  // MediaViewScaleType
                    resource                  // Pass the resource as an int
            );
        });
    }

    public final synchronized int getVisibilityState() {
        return adTracker.getVersion();
    }

    public final synchronized boolean isOmidActive() {
        return adTracker.isTracking();
    }

    public final synchronized boolean isVideoAdPlaying() {
        return adTracker.isReady();
    }

    /**
     * The same isLocked check gates createOmidSession, registerOmidAdView and attachOmidView.
     */
    public final boolean isOmidEnabled() {
        return omidConfig.isLocked();
    }

    public final boolean isOmidVideo() {
        return omidConfig.isMuted();
    }

    public final String getOmidVersion() {
        return omidConfig.getLabel();
    }

    @Nullable
    public final OmidSession createOmidSession(String contentUrl, boolean isNative) {
        // With OMID disabled or an empty contentUrl, nothing is logged and no session is built.
        if (!omidConfig.isLocked() || TextUtils.isEmpty(contentUrl)) {
            return null;
        }

        JsBridge video;
        JsBridge displayWebView = adData.getDisplayWebView();
        JsBridge videoWebView = adData.getVideoWebView();
        if (displayWebView == null && videoWebView == null) {
            Logger2.debug("Omid display and video webview are null. Skipping initialization.");
            return null;
        }

        omidConfig.getRenderer();

        String sessionType = null;
        // Renderer type 1 maps to VIDEO, 2 to DISPLAY and anything else to UNKNOWN, which the next
        // switch rejects. For example, type 2 with only a video webview logs and returns null.
        int renderType = omidConfig.getRenderer().getType();
        boolean isDisplay = false;
        boolean isVideo = false;
        String mediaType;
        switch (renderType) {
            case 1:
                mediaType = "VIDEO";
                break;
            case 2:
                mediaType = "DISPLAY";
                break;
            default:
                mediaType = "UNKNOWN";
                break;
        }

        switch (mediaType) {
            case "VIDEO":
                if (videoWebView == null) {
                    Logger2.debug("Omid media type was video but there was no video webview.");
                    return null;
                }

                isVideo = true;
                break;
            case "DISPLAY":
                if (displayWebView == null) {
                    Logger2.debug("Omid media type was display but there was no display webview.");
                    return null;
                }

                isDisplay = true;
                break;
            default:
                // The capacity is only a sizing hint for the builder; the message text is built
                // from the three appends.
                Logger2.debug(new StringBuilder(49 + mediaType.length())
                        .append("Unknown omid media type: ")
                        .append(mediaType)
                        .append(". Not initializing Omid.")
                        .toString());
                return null;
        }

        // sessionType stays null for a display session and becomes "javascript" for a video
        // session.
        if (isDisplay) {
            video = displayWebView;
        } else if (isVideo) {
            video = videoWebView;
            sessionType = "javascript";
        } else {
            video = null;
        }

        if (video == null) {
            Logger2.debug("Webview is null in InternalNativeAd");
            return null;
        } else {
            Context context = this.context;
            if (!AdServices.getOmidService().isAvailable(context)) {
                Logger2.debug("Failed to initialize omid in InternalNativeAd");
                return null;
            }


            // Joins the two versionInfo fields with a dot; for example, fields 12 and 3 give
            // "12.3".
            String version = new StringBuilder(1 + String.valueOf(versionInfo.Ooooo0o).length() + String.valueOf(versionInfo.OooooO0).length()).append(versionInfo.Ooooo0o).append(".").append(versionInfo.OooooO0).toString();
            String webViewId = video.getWebViewId();
            // Impression owner: a video session gets DEFINED_BY_JAVASCRIPT, a display session for
            // template 3 gets UNSPECIFIED, and any other display session gets ONE_PIXEL. The
            // display mode is VIDEO or NATIVE_DISPLAY to match.
            OmidSession om = AdServices.getOmidService().createSession(version, webViewId, "", "javascript", sessionType, contentUrl, isVideo ? ImpressionOwner.DEFINED_BY_JAVASCRIPT : (adData.getTemplateId() == 3 ? ImpressionOwner.UNSPECIFIED : ImpressionOwner.ONE_PIXEL), isVideo ? DisplayMode.VIDEO : DisplayMode.NATIVE_DISPLAY, mediaPeriodInfo.contentUrl);
            if (om == null) {
                Logger2.debug("Failed to create omid session in InternalNativeAd");
                return null;
            }

            // Storing the session on adData lets registerOmidAdView and registerClickableView find
            // it later through getOmidSession.
            adData.setOmidSession(om);
            video.attachSession(om);
            // For video, the video webview's own view is registered with the session; videoWebView
            // is non-null here because the VIDEO case required it.
            if (isVideo) {
                SessionTracker adSession = om.getSessionTracker();
                if (videoWebView != null) {
                    View mediaView = videoWebView.getView();
                    AdServices.getOmidService().registerView(adSession, mediaView);
                }

                omidVideoSession = true;
            }

            // When isNative is false, the caller receives a created but unstarted session and no
            // onSdkLoaded event is sent.
            if (isNative) {
                AdServices.getOmidService().startSession(om.getSessionTracker());
                video.sendEvent("onSdkLoaded", new ArrayMap<>());
            }

            return om;

        }
    }

    public final void registerOmidAdView(View mediaView) {
        OmidSession om = adData.getOmidSession();
        // OMID must be enabled and both the stored session and the view must exist; otherwise
        // nothing happens.
        if (omidConfig.isLocked() && om != null && mediaView != null) {
            AdServices.getOmidService().attachView(om.getSessionTracker(), mediaView);
        }

    }

    public final void registerClickableView(View mediaView) {
        FlagValue useLoadFuture = AdFlags.useLoadFuture;
        boolean useLoadFutureEnabled = (Boolean) ConfigManager.getInstance().getValue(useLoadFuture);

        // With the flag on and a template other than 3, attaching waits for the ready future, and
        // ViewReadyListener runs on the executor; with no future, nothing is attached. Otherwise
        // the current session is attached at once, and if it is still null attachOmidView does
        // nothing.
        if (useLoadFutureEnabled && adData.getTemplateId() != 3) {
            SafeSettableFuture fs = adData.getReadyFuture();
            if (fs == null) {
                return;
            }

            Futures.addCallback(fs, new ViewReadyListener(this, mediaView), executor);
        } else {
            attachOmidView(mediaView, adData.getOmidSession());
        }

    }

    public final AdWrapper getAdWrapper() {
        return adWrapper;
    }

    public final void sendVideoEvent(Bundle bundle) {
        JsBridge vcm = adData.getVideoWebView();
        if (vcm == null) {
            Logger2.info("Video webview is null");
            return;
        }

        try {
            // Each bundle entry is copied under the same key. JSONObject.put throws JSONException
            // for a non-finite number, which drops the whole event and sends nothing.
            JSONObject signalsJson = new JSONObject();
            String[] keys = bundle.keySet().toArray(new String[0]);

            for (String key : keys) {
                signalsJson.put(key, bundle.get(key));
            }

            Executor executor = this.executor;
            Runnable runnable =
                    new VideoEventRunnable(vcm, signalsJson);

            // The JSON is sent on the executor through VideoEventRunnable, so this method returns
            // before delivery.
            executor.execute(runnable);
        } catch (JSONException e) {
            Logger2.error("Error reading event signals", e);
        }

    }

    public final synchronized void addEventListener(AdInfo listener) {
        listenerRegistry.setCallback(listener);
    }

    /**
     * Undoes setNativeAd: the container is made unclickable and emptied, viewClickListener is
     * removed, and nativeAd is cleared. This method is synchronized.
     */
    public final synchronized void cleanupNativeAd(AdViewHost nativeAd) {
        // The tracker records the host's views before the container is emptied.
        adTracker.recordView(nativeAd.getPrimaryView(), nativeAd.getExtraData());
        if (nativeAd.getContainerLayout() != null) {
            nativeAd.getContainerLayout().setClickable(false);
            nativeAd.getContainerLayout().removeAllViews();
        }

        // Mirrors the addListener at the end of setNativeAd.
        if (nativeAd.getAdFormat() != null) {
            nativeAd.getAdFormat().removeListener(viewClickListener);
        }

        // Cleared whatever host was passed; the argument is never compared with the current field.
        this.nativeAd = null;
    }

    public final void registerSessionView(View view, OmidSession session) {
        attachOmidView(view, session);
    }

    /**
     * Without the flag, a view counts as visible when it is shown and any part is on screen. With
     * the flag, its effective alpha percent must also reach the configured threshold; for example,
     * a threshold of 50 with alpha 40 gives false even when fully on screen.
     */
    public static boolean isViewVisible(View view) {
        FlagValue useVisibilityCheck = AdFlags.useVisibilityCheck;
        boolean visibilityCheckEnabled = (Boolean) ConfigManager.getInstance().getValue(useVisibilityCheck);
        if (!visibilityCheckEnabled) {
            return view.isShown() && view.getGlobalVisibleRect(new Rect(), new Point());
        } else {
            AdServices.init();
            // Opacity is read before the on-screen test, so it is computed even when that test
            // then fails.
            long opacity = AdUtil.getEffectiveAlphaPercent(view);
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect(), new Point())) {
                return false;
            }

            FlagValue visibleTimeThreshold = AdFlags.visibleTimeThreshold;
            int threshold = (Integer) ConfigManager.getInstance().getValue(visibleTimeThreshold);
            return opacity >= (long) threshold;
        }
    }

    public final Descriptor getAdData() {
        return adData;
    }

    public final AdViewHost getNativeAd() {
        return nativeAd;
    }

    public final synchronized void notifyClick(String clickType) {
        adTracker.logEvent(clickType);
    }

    /**
     * Returns the field itself, so callers read and change the same map registerViews checks.
     */
    public final Map getAssetVisibility() {
        return assetVisibility;
    }

    public final synchronized void setNativeAd(AdViewHost nativeAd) {
        // After stopTracks, the call is ignored and nativeAd keeps its previous value.
        if (!destroyed) {
            this.nativeAd = nativeAd;
            OmidHelper helper = omidHelper;
            helper.attachNativeAd(nativeAd);

            ViewTrackingBridge tracker = adTracker;
            tracker.attachListeners(nativeAd.getPrimaryView(), nativeAd.getTrackingData(), nativeAd.getAssetViews(), nativeAd, nativeAd);
            FlagValue touchSignalsEnabled = AdFlags.touchSignals;
            boolean touchSignals = (Boolean) ConfigManager.getInstance().getValue(touchSignalsEnabled);
            // Touch signals are collected only when the flag is on and signalManager has a
            // collector.
            if (touchSignals) {
                TouchSignalCollector signalCollector = signalManager.getCollector();
                if (signalCollector != null) {
                    signalCollector.trackView(nativeAd.getPrimaryView());
                }
            }

            FlagValue checkVisibility = AdFlags.debugSignalsEnabled;
            boolean isDebugLogging = (Boolean) ConfigManager.getInstance().getValue(checkVisibility);
            // When both hold, each key of rtbNativeRequiredAssets is marked not yet visible. If
            // the host's extra data has a live view for the key, a ViewObserver with a
            // ClickListener for that key is attached. A key with no live view stays FALSE, so
            // registerViews keeps returning early.
            if (isDebugLogging && mediaPeriodInfo.nativeRequiredAssetViewability) {
                JSONObject temp = mediaPeriodInfo.rtbNativeRequiredAssets;
                Iterator iter = temp.keys();
                if (iter != null) {
                    while (iter.hasNext()) {
                        String key = (String) iter.next();
                        WeakReference viewRef = this.nativeAd == null ? null : (WeakReference) this.nativeAd.getExtraData().get(key);
                        assetVisibility.put(key, Boolean.FALSE);
                        if (viewRef != null) {
                            View assetView = (View) viewRef.get();
                            if (assetView != null) {
                                ViewObserver assetViewObserver = new ViewObserver(context, assetView);
                                assetViewTrackers.add(assetViewObserver);
                                assetViewObserver.setListener(new ClickListener(this, key));
                            }
                        }
                    }
                }
            }

            // Added last; cleanupNativeAd removes it.
            if (nativeAd.getAdFormat() != null) {
                nativeAd.getAdFormat().addListener(viewClickListener);
            }
        }
    }

    @Nullable
    public final synchronized ImageView.ScaleType getMediaViewScaleType() {
        // Callers such as the click and impression paths then pass a null scale type on to the
        // tracker.
        if (nativeAd == null) {
            Logger2.warn("Ad should be associated with an ad view before calling getMediaviewScaleType()");
            return null;
        }

        ObjectWrapper mediaViewScaleTypeWrapper = nativeAd.getAdSize();
        // With no wrapper, OmidHelper.defaultScaleType is used.
        if (mediaViewScaleTypeWrapper != null) {
            Object mediaViewScaleTypeObject = ObjectWrapper2.unwrap(mediaViewScaleTypeWrapper);
            return (ImageView.ScaleType) mediaViewScaleTypeObject;
        } else {
            return OmidHelper.defaultScaleType;
        }
    }

    public final synchronized void checkImpression(View view, Map assetViews, Map assetRefs) {
        // After the first successful send, every later call returns here.
        if (this.impressionTracked) {
            return;
        }
        // Nothing is sent when none of CLICKABLE_ASSET_IDS has a view reference.
        View firstAssetView = getFirstAssetView(assetViews);

        if (firstAssetView != null) {
            FlagValue useFullSizeCheck = AdFlags.useFullSizeCheck;
            boolean fullSizeCheckEnabled = (Boolean) ConfigManager.getInstance().getValue(useFullSizeCheck);
            // The full-size check needs the whole view on screen; a 300x250 view whose visible
            // rect is 300x200 fails and is retried on a later call.
            if (fullSizeCheckEnabled) {
                Rect visibleRect = new Rect();
                if (firstAssetView.getGlobalVisibleRect(visibleRect, new Point()) && firstAssetView.getHeight() == visibleRect.height() && firstAssetView.getWidth() == visibleRect.width()) {
                    adTracker.sendViewData(view, assetViews, assetRefs, this.getMediaViewScaleType());
                    this.impressionTracked = true;
                }

            } else {
                FlagValue useOmidVisibilityCheck = AdFlags.useOmidVisibilityCheck;
                boolean useOmidVisibilityCheckEnabled = (Boolean) ConfigManager.getInstance().getValue(useOmidVisibilityCheck);
                if (useOmidVisibilityCheckEnabled) {
                    if (isViewVisible(firstAssetView)) {
                        adTracker.sendViewData(view, assetViews, assetRefs, getMediaViewScaleType());
                        impressionTracked = true;
                    }
                } else {
                    // The area path sends when the visible area reaches the configured percent of
                    // the full area, and does nothing when the percent is 0 or below. For example,
                    // 50 percent with a 200x100 view needs 10000; a visible rect of 200x60 gives
                    // 12000, so data is sent.
                    FlagValue f = AdFlags.visibilityAreaPercent;
                    if (((Float) ConfigManager.getInstance().getValue(f)) > 0.0d) {
                        double d1 = (Float) ConfigManager.getInstance().getValue(f);
                        Rect assetRect = new Rect();
                        boolean isInTree = firstAssetView.getGlobalVisibleRect(assetRect, new Point());
                        if (isInTree) {
                            int assetArea = assetRect.height() * assetRect.width();
                            int seenArea = firstAssetView.getHeight() * firstAssetView.getWidth();
                            double threshold = (double) seenArea * (d1 / 100);
                            if ((double) assetArea >= threshold) {
                                adTracker.sendViewData(view, assetViews, assetRefs, getMediaViewScaleType());
                                impressionTracked = true;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Unlike checkImpression, this sends impression data on every call and sets overlayTracked
     * each time.
     */
    public final synchronized void initOmidImpression(View view, Map assetViews, Map assetRefs) {
        omidHelper.startImpression(nativeAd);
        ImageView.ScaleType mediaViewScaleType = getMediaViewScaleType();
        adTracker.sendImpressionData(view, assetViews, assetRefs, mediaViewScaleType);
        overlayTracked = true;
    }

    @Nullable
    public final synchronized View getFirstAssetView(Map assetViews) {
        if (assetViews != null) {
            List assetIds = CLICKABLE_ASSET_IDS;

            for (Object assetId : assetIds) {
                Reference viewRef = (WeakReference) assetViews.get(assetId);
                if (viewRef != null) {
                    return (View) viewRef.get();
                }
            }
        }

        return null;
    }

    /**
     * Whichever path runs, the session is built for "Google" with isNative true.
     */
    public final void handleAdClick(String contentUrl, boolean isNative) {
        FlagValue useLoadFuture = AdFlags.useLoadFuture;
        boolean useLoadFutureEnabled = (Boolean) ConfigManager.getInstance().getValue(useLoadFuture);
        // With the flag on, creation waits for the load future through CallbackListener on the
        // executor; with no future, no session is built.
        if (useLoadFutureEnabled) {
            ListenableFuture fs = adData.getLoadFuture();
            if (fs == null) {
                return;
            }

            Futures.addCallback(fs, new CallbackListener(this, "Google", true), executor);
            return;
        }

        createOmidSession("Google", true);
    }

    public final synchronized void onPause() {
        // Once an overlay impression is tracked, the tracker is no longer paused.
        if (overlayTracked) {
            return;
        }

        adTracker.pause();
    }

    public final synchronized void onSaveState(Bundle out) {
        adTracker.saveState(out);
    }

    public final synchronized boolean handleStateRestore(Bundle savedState) {
        // Once overlayTracked is true, it answers true without asking the tracker; otherwise the
        // tracker's answer is stored in overlayTracked and returned.
        if (overlayTracked) {
            return true;
        }

        boolean trackingActive = adTracker.hasState(savedState);
        this.overlayTracked = trackingActive;
        return trackingActive;
    }

    public final synchronized void onRestoreState(Bundle savedState) {
        adTracker.restoreState(savedState);
    }

    public final synchronized void setNativeAdOnUi(AdViewHost nativeAd) {
        FlagValue useMainThreadPost = AdFlags.useMainThreadPost;
        boolean mainThread = (Boolean) ConfigManager.getInstance().getValue(useMainThreadPost);
        // The posted setNativeAd is synchronized and takes this lock itself when it runs on the
        // main thread.
        if (mainThread) {
            Runnable runnable =
                    () -> setNativeAd(nativeAd);

            AdUtil.mainThreadHandler.post(runnable);
            return;
        }
        setNativeAd(nativeAd);
    }

    public final synchronized void cleanupOnMainThread(AdViewHost nativeAd) {
        FlagValue useMainThreadPost = AdFlags.useMainThreadPost;
        boolean mainThread = (Boolean) ConfigManager.getInstance().getValue(useMainThreadPost);
        if (mainThread) {
            Runnable runnable = () -> cleanupNativeAd(nativeAd);

            // The posted cleanupNativeAd runs later, after this lock is released, and takes the
            // lock again itself.
            AdUtil.mainThreadHandler.post(runnable);
            return;
        }

        // Calling directly while already holding the lock is fine because Java monitors are
        // reentrant.
        cleanupNativeAd(nativeAd);
    }

    public final synchronized void onAdClick(View view, View assetView, Map assetViews, Map assetRefs, boolean custom) {
        // The click is recorded with the OMID helper before the tracker collects and sends click
        // data.
        omidHelper.recordClick(nativeAd);
        ImageView.ScaleType scaleType = getMediaViewScaleType();
        adTracker.collectAndSend(view, assetView, assetViews, assetRefs, custom, scaleType);

        // Only a video session built by createOmidSession marks the video webview to receive click
        // events.
        if (omidVideoSession) {
            if (adData.getVideoWebView() != null) {
                EventReceiver vcm = adData.getVideoWebView();
                if (vcm == null) {
                    return;
                }

                Map eventParams = new ArrayMap();
                vcm.sendEvent("onSdkAdUserInteractionClick", eventParams);
            }
        }

    }

    public final synchronized void onTouch(View view, MotionEvent event, View mediaView) {
        adTracker.onTouch(view, event, mediaView);
    }

    /**
     * Once overlayTracked is true, only checkImpression runs. Otherwise, when asset gating is off,
     * usePing triggers both impression steps, and without it the first visible asset triggers
     * initOmidImpression if checkViewsOnRegister is on. When gating is on, every assetVisibility
     * value must be TRUE first.
     */
    public final synchronized void registerViews(View view, Map assetViews, Map assetRefs, boolean usePing) {
        if (this.overlayTracked) {
            checkImpression(view, assetViews, assetRefs);
            return;
        }
        FlagValue checkVisibility = AdFlags.debugSignalsEnabled;
        boolean isChecking = (Boolean) ConfigManager.getInstance().getValue(checkVisibility);

        Map missingAssets;
        if (!isChecking || !mediaPeriodInfo.nativeRequiredAssetViewability) {
            if (usePing) {
                this.initOmidImpression(view, assetViews, assetRefs);
                this.checkImpression(view, assetViews, assetRefs);
            } else {
                FlagValue flag = AdFlags.checkViewsOnRegister;
                if ((Boolean) ConfigManager.getInstance().getValue(flag)
                        && assetViews != null) {
                    Set entries = assetViews.entrySet();
                    Iterator iter = entries.iterator();

                    while (iter.hasNext()) {
                        Map.Entry entry = (Map.Entry) iter.next();
                        // Each map value is expected to be a WeakReference; cleared references are
                        // skipped.
                        View asset = (View) ((WeakReference) entry.getValue()).get();
                        if (asset != null) {
                            if (isViewVisible(asset)) {
                                this.initOmidImpression(view, assetViews, assetRefs);
                                break;
                            }
                        }
                    }
                }
            }

            return;
        } else {
            missingAssets = assetVisibility;
        }

        // For example, {"a": TRUE, "b": FALSE} returns without any impression, while an empty map
        // passes straight through.
        Iterator it = missingAssets.keySet().iterator();

        while (it.hasNext()) {
            String assetKey = (String) it.next();
            Boolean assetVisible = (Boolean) missingAssets.get(assetKey);
            if (!assetVisible.booleanValue()) {
                return;
            }
        }

        if (usePing) {
            this.initOmidImpression(view, assetViews, assetRefs);
            this.checkImpression(view, assetViews, assetRefs);
        } else {
            FlagValue f = AdFlags.checkViewsOnRegister;
            if ((Boolean) ConfigManager.getInstance().getValue(f)
                    && assetViews != null) {
                Set entries = assetViews.entrySet();
                Iterator iter = entries.iterator();

                while (iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) iter.next();
                    View asset = (View) ((WeakReference) entry.getValue()).get();
                    if (asset != null) {
                        if (isViewVisible(asset)) {
                            this.initOmidImpression(view, assetViews, assetRefs);
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Both signal getters resolve the scale type first, which is null when no host is bound.
     */
    public final synchronized JSONObject getClickSignals(View v, Map assetViews, Map assetRefs) {
        ImageView.ScaleType mediaViewScaleType = getMediaViewScaleType();
        return this.adTracker.collectViewData(v, assetViews, assetRefs, mediaViewScaleType);
    }

    public final synchronized void unregisterView(View v) {
        adTracker.unbindView(v);
    }

    public final synchronized JSONObject getTrackingSignals(View v, Map assetViews, Map assetRefs) {
        ImageView.ScaleType mediaViewScaleType = getMediaViewScaleType();
        return adTracker.collectViewJson(v, assetViews, assetRefs, mediaViewScaleType);
    }

    public final synchronized void setVideoController(VideoController videoController) {
        adTracker.setConfig(videoController);
    }

    /**
     * Delegates to the tracker's stopTracking.
     */
    public final synchronized void resume() {
        adTracker.stopTracking();
    }

    /**
     * Needs OMID enabled, a session, a display webview and a view. It registers through
     * registerView, while registerOmidAdView uses attachView.
     */
    public final void attachOmidView(View mediaView, @Nullable OmidSession om) {
        JsBridge displayWebView = adData.getDisplayWebView();
        if (omidConfig.isLocked() && om != null && displayWebView != null && mediaView != null) {
            SessionTracker adSession = om.getSessionTracker();
            AdServices.getOmidService().registerView(adSession, mediaView);
        }
    }

}
