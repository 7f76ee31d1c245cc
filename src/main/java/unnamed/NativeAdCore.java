/*
 * Builds JSON payloads that describe a native ad's views, touches, clicks and impressions, and
 * passes them to named functions of a JavaScript engine; each returned future goes to
 * FutureHandler with a shared executor. Callers register the ad's views through attachListeners,
 * which wires listeners and starts view monitoring. onTouch then records the touch-down and latest
 * points and times, which later click payloads read back as click and touch signals. Click paths
 * funnel into sendClickEvent and impression paths into sendImpression. Many steps are gated by
 * flags in the ad JSON or in ConfigManager, and impressionReported and adReported keep one-time
 * work from repeating.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbky;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NativeAd2 by holding the ad JSON plus many collaborators. It keeps mutable touch and
 * reporting state between calls, so a single instance serves one ad for the lifetime of its views.
 */
@KeepClass
public final class NativeAdCore implements NativeAd2 {
    public final AssetHelper assetHelper;
    public final Action2 eventLogger;
    public final ServiceRegistry urlHandler;
    /**
     * Set only by setImpressionCallback and may stay null; resume checks for null before calling
     * it.
     */
    public AdEventListener listener;
    public final NativeJsEngine webMessenger;
    public final Observer placementInfo;
    public final Context context;
    /**
     * Optional; notifyClickListener calls it only when the notifyClickListenerEnabled config flag
     * is on.
     */
    @Nullable
    public final ClickListener clickListener;
    public final AdClickRouter adClickRouter;
    /**
     * Server ad JSON. It is read for feature flags and embedded under "ad" in every payload, and
     * collectAndSendWithIndex writes custom_click_gesture_signal into it, so later payloads carry
     * that entry too.
     */
    public final JSONObject adJson;
    public final TouchEventHandler touchEventHandler;
    public final Descriptor adData;
    public final AdSettings signalProvider;
    public final RequestTracker requestTracker;
    public final ViewStateTracker viewStateTracker;
    public final AdConfigParcel adConfigParcel;
    public final ClickRegistrar clickRegistrar;
    public final ViewMonitor viewMonitor;
    public final AdResponse3 adRequestOptions;
    public final ClickConfirmer clickConfirmer;
    public final ViewBinder viewBinder;
    public final ResultCallback7 adEventDispatcher;
    public final Clock2 clock;
    public final VersionInfoParcel versionInfo;
    /**
     * Becomes true once the URL allowlist check in sendImpression succeeds; after that the check
     * is skipped.
     */
    public boolean impressionReported = false;
    /**
     * Guards setMeasurementConfig so its dispatch runs at most once; it is set before dispatching,
     * so a RemoteException still leaves it true.
     */
    public boolean adReported = false;
    /**
     * True between attachListeners and recordView, so repeated attachListeners calls start view
     * monitoring only once.
     */
    public boolean viewsRegistered;
    /**
     * Set by startTracking and never cleared here; it combines with allow_custom_click_gesture to
     * mark payloads eligible for custom click gestures.
     */
    public boolean customClickGestureEnabled = false;
    public final Callback6 impressionHelper;
    /**
     * Latest touch point in view coordinates, updated on every onTouch; click signals use it as
     * the end point.
     */
    public Point lastTouchPoint = new Point();
    /**
     * Point of the last ACTION_DOWN; click signals use it as the start point.
     */
    public Point touchDownPoint = new Point();
    /**
     * Clock time of the last ACTION_DOWN. It stays 0 until a down arrives, so
     * time_from_last_touch_down then equals the current clock value.
     */
    public long touchDownTime = 0L;
    /**
     * Clock time of the most recent touch event of any action.
     */
    public long lastTouchTime = 0L;

    /**
     * Only stores its arguments. No listener is registered and no view is touched until
     * attachListeners runs, and impressionListener is not kept.
     */
    public NativeAdCore(Context context, AdClickRouter adHandlerRouter, JSONObject adJson, NativeJsEngine webMessenger, Descriptor ad, AdSettings adSettings, Action2 eventLogger, AssetHelper assetHelper, ViewStateTracker viewStateTracker, AdResponse3 adRequestOptions, VersionInfoParcel versionInfo, AdConfigParcel adConfigParcel, ClickRegistrar clickRegistrar, ClickConfirmer clickConfirmer, Clock2 clock, ViewMonitor viewMonitor, ResultCallback7 adEventDispatcher, RequestTracker requestTracker, ServiceRegistry urlHandler, TouchEventHandler touchEventHandler, ViewBinder viewBinder, Callback6 impressionHelper, @Nullable ClickListener clickListener, @Nullable AdSession impressionListener, Observer placementInfo) {
        this.context = context;
        this.adClickRouter = adHandlerRouter;
        this.adJson = adJson;
        this.webMessenger = webMessenger;
        this.adData = ad;
        this.signalProvider = adSettings;
        this.eventLogger = eventLogger;
        this.assetHelper = assetHelper;
        this.viewStateTracker = viewStateTracker;
        this.adRequestOptions = adRequestOptions;
        this.versionInfo = versionInfo;
        this.adConfigParcel = adConfigParcel;
        this.clickRegistrar = clickRegistrar;
        this.clickConfirmer = clickConfirmer;
        this.clock = clock;
        this.viewMonitor = viewMonitor;
        this.adEventDispatcher = adEventDispatcher;
        this.requestTracker = requestTracker;
        this.urlHandler = urlHandler;
        this.touchEventHandler = touchEventHandler;
        this.viewBinder = viewBinder;
        this.impressionHelper = impressionHelper;
        this.clickListener = clickListener;
        this.placementInfo = placementInfo;
    }

    /**
     * Runs on every onTouch, on every touch accepted by restoreState, and at the start of every
     * sendClickEvent. It does nothing unless the config flag is on and a listener was supplied.
     */
    private final void notifyClickListener() {
        if (((Boolean) ConfigManager.getInstance().get(ConfigKeys.notifyClickListenerEnabled)).booleanValue()) {
            if (true == (this.clickListener == null)) {
            } else {
                this.clickListener.onClick();
            }
        }
    }

    /**
     * Makes adView and every live clickable asset view route clicks to globalClickListener.
     * Touches from asset views reach globalTouchListener only when shouldForwardTouchEvent is
     * true. Both maps hold WeakReference values; views already collected are skipped, and a null
     * map is ignored.
     */
    @Override // unnamed.NativeAd2
    public final void attachListeners(View adView, @Nullable Map clickableAssetViewsMapRef, @Nullable Map nonClickableAssetViewsMapRef, View.OnTouchListener globalTouchListener, View.OnClickListener globalClickListener) {
        // Fresh points so a click after rebinding does not reuse coordinates from the previous
        // binding.
        this.lastTouchPoint = new Point();
        this.touchDownPoint = new Point();
        if (!this.viewsRegistered) {
            this.viewMonitor.startMonitoring(adView);
            this.viewsRegistered = true;
        }
        adView.setOnTouchListener(globalTouchListener);
        adView.setClickable(true);
        adView.setOnClickListener(globalClickListener);
        // Hands this instance to the click registrar each time views are attached.
        this.clickRegistrar.setViewRef(this);
        // Decided once per call from a value in versionInfo and applied to both maps below.
        boolean shouldForwardTouchEvent = AdSignalUtils.shouldForwardTouchEvent(this.versionInfo.OooooO0);
        if (clickableAssetViewsMapRef != null) {
            for (Map.Entry entry : (Set<Map.Entry>) clickableAssetViewsMapRef.entrySet()) {
                View view = (View) ((WeakReference) entry.getValue()).get();
                if (view != null) {
                    if (shouldForwardTouchEvent) {
                        view.setOnTouchListener(globalTouchListener);
                    }
                    view.setClickable(true);
                    view.setOnClickListener(globalClickListener);
                }
            }
        }
        if (nonClickableAssetViewsMapRef != null) {
            for (Map.Entry entry : (Set<Map.Entry>) nonClickableAssetViewsMapRef.entrySet()) {
                View view = (View) ((WeakReference) entry.getValue()).get();
                if (view != null) {
                    if (shouldForwardTouchEvent) {
                        view.setOnTouchListener(globalTouchListener);
                    }
                    // Non-clickable asset views still get the touch listener when forwarding is
                    // on, so their touches feed onTouch without producing clicks.
                    view.setClickable(false);
                }
            }
        }
    }

    /**
     * Undoes attachListeners. It clears the touch points, stops monitoring adView if one is given,
     * and clears viewsRegistered so the next attachListeners starts monitoring again. The map
     * argument is not read.
     */
    @Override // unnamed.NativeAd2
    public final void recordView(@Nullable View adView, @Nullable Map pubClickableAssets) {
        this.lastTouchPoint = new Point();
        this.touchDownPoint = new Point();
        if (adView != null) {
            this.viewMonitor.stopMonitoring(adView);
        }
        this.viewsRegistered = false;
    }

    /**
     * Makes the given view the click-confirming view of clickConfirmer, but only when the ad JSON
     * enables custom_one_point_five_click_enabled. Otherwise it just logs. A null view returns
     * silently after the flag check.
     */
    @Override // unnamed.NativeAd2
    public final void unbindView(View view) {
        if (!this.adJson.optBoolean("custom_one_point_five_click_enabled", false)) {
            int i = LogConstants.NONE;
            AdLog.logInfo("setClickConfirmingView: Your account need to be in the allow list to use this feature.\nContact your account manager for more information.");
            return;
        }
        ClickConfirmer clickConfirmer = this.clickConfirmer;
        if (view == null) {
            return;
        }
        view.setOnClickListener(clickConfirmer);
        view.setClickable(true);
        // A weak reference, so clickConfirmer does not keep the view from being garbage collected.
        clickConfirmer.confirmingViewRef = new WeakReference<>(view);
    }

    @Override // unnamed.NativeAd2
    public final void stopTracking() {
        if (!this.adJson.optBoolean("custom_one_point_five_click_enabled", false)) {
            return;
        }
        this.clickConfirmer.reportUnconfirmedClick();
    }

    @Override // unnamed.NativeAd2
    public final void setImpressionCallback(AdEventListener listener) {
        this.listener = listener;
    }

    @Override // unnamed.NativeAd2
    public final void startTracking() {
        this.customClickGestureEnabled = true;
    }

    @Override // unnamed.NativeAd2
    public final void setConfig(UnconfirmedClickListener click) {
        if (!this.adJson.optBoolean("custom_one_point_five_click_enabled", false)) {
            int i = LogConstants.NONE;
            AdLog.logInfo("setUnconfirmedClickListener: Your account need to be in the allow list to use this feature.\nContact your account manager for more information.");
        } else {
            this.clickConfirmer.attachRemoteListener(click);
        }
    }

    @Override // unnamed.NativeAd2
    public final boolean isTracking() {
        if (isCustomClickGestureAllowed()) {
            return true;
        }
        return false;
    }

    /**
     * Converts the event into coordinates relative to v and records it as the latest touch. Only
     * ACTION_DOWN (action 0) also goes to touchEventHandler and updates the touch-down time and
     * point.
     */
    @Override // unnamed.NativeAd2
    public final void onTouch(@Nullable View adView, MotionEvent event, @Nullable View v) {
        Point point = AdSignalUtils.getTouchPointInView(event, v);
        this.lastTouchPoint = point;
        long j = this.clock.now();
        this.lastTouchTime = j;
        if (event.getAction() == 0) {
            this.touchEventHandler.handleTouch(event);
            this.touchDownTime = j;
            this.touchDownPoint = point;
        }
        // A copy carries the view-relative location, so the caller's event is never modified;
        // recycle returns the copy to the MotionEvent pool.
        MotionEvent obtain = MotionEvent.obtain(event);
        Point point2 = this.lastTouchPoint;
        obtain.setLocation(point2.x, point2.y);
        this.signalProvider.handleTouchEvent(obtain);
        obtain.recycle();
        notifyClickListener();
    }

    /**
     * Gathers asset, ad view, scroll view and lock screen signals for adView into one object.
     * Returns null only when building the JSON throws. A null signal is dropped by org.json's put,
     * so its key is simply absent.
     */
    @Override // unnamed.NativeAd2
    @Nullable
    public final JSONObject collectViewData(@Nullable View adView, @Nullable Map clickableAssetViewsMapRef, @Nullable Map nonClickableAssetViewsMapRef, @Nullable ImageView.ScaleType scaleType) {
        Context context = this.context;
        JSONObject assetViewSignals = AdSignalUtils.getAssetSignals(context, clickableAssetViewsMapRef, nonClickableAssetViewsMapRef, adView, scaleType);
        JSONObject adViewSignals = AdSignalUtils.getAdViewSignals(context, adView);
        JSONObject scrollViewSignals = AdSignalUtils.getScrollViewSignals(adView);
        JSONObject lockScreenSignals = AdSignalUtils.getLockScreenSignals(context, adView);
        try {
            JSONObject o = new JSONObject();
            o.put("asset_view_signal", assetViewSignals);
            o.put("ad_view_signal", adViewSignals);
            o.put("scroll_view_signal", scrollViewSignals);
            o.put("lock_screen_signal", lockScreenSignals);
            return o;
        } catch (JSONException e) {
            int i = LogConstants.NONE;
            AdLog.logError("Unable to create native ad view signals JSON.", e);
            return null;
        }
    }

    /**
     * Reports a normal click. View signals come from previousRootViewRef, while the asset id comes
     * from matching adView against the clickable map. The last argument false marks it as not a
     * custom gesture.
     */
    @Override // unnamed.NativeAd2
    public final void collectAndSend(View adView, @Nullable View previousRootViewRef, @Nullable Map clickableAssetViewsMapRef, @Nullable Map nonClickableAssetViewsMapRef, boolean useViewForAdDetection, @Nullable ImageView.ScaleType scaleType) {
        Context context = this.context;
        JSONObject assetViewSignals = AdSignalUtils.getAssetSignals(context, clickableAssetViewsMapRef, nonClickableAssetViewsMapRef, previousRootViewRef, scaleType);
        JSONObject adViewSignals = AdSignalUtils.getAdViewSignals(context, previousRootViewRef);
        JSONObject scrollViewSignals = AdSignalUtils.getScrollViewSignals(previousRootViewRef);
        JSONObject lockScreenSignals = AdSignalUtils.getLockScreenSignals(context, previousRootViewRef);
        String assetIdForView = getAssetIdForView(adView, clickableAssetViewsMapRef);
        JSONObject clickSignals = AdSignalUtils.getClickSignals(assetIdForView, context, this.touchDownPoint, this.lastTouchPoint);
        // With viewAwareImpressions on, the root view is passed for click-signal collection;
        // otherwise the clicked view is.
        sendClickEvent(true == ((Boolean) ConfigManager.getInstance().get(ConfigKeys.viewAwareImpressions)).booleanValue() ? previousRootViewRef : adView, adViewSignals, assetViewSignals, scrollViewSignals, lockScreenSignals, assetIdForView, clickSignals, null, useViewForAdDetection, false);
    }

    /**
     * Always returns an object, possibly empty. For example, without startTracking and with
     * collectViewData returning null, the result is {}. A put failure is logged and the partly
     * built object is still returned.
     */
    @Override // unnamed.NativeAd2
    @Nullable
    public final JSONObject collectViewJson(@Nullable View adView, @Nullable Map adValues, @Nullable Map attributes, @Nullable ImageView.ScaleType scaleType) {
        JSONObject collectViewData = collectViewData(adView, adValues, attributes, scaleType);
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.customClickGestureEnabled && isCustomClickGestureAllowed()) {
                jsonObject.put("custom_click_gesture_eligible", true);
            }
            if (true != (collectViewData == null)) {
                jsonObject.put("nas", collectViewData);
            }
        } catch (JSONException e) {
            int i = LogConstants.NONE;
            AdLog.logError("Unable to create native click meta data JSON.", e);
        }
        return jsonObject;
    }

    /**
     * Reports a click supplied by the publisher as a Bundle. It requires
     * allow_pub_event_reporting.click_reporting in the ad JSON. The asset id is read from the
     * nested "click_signal" bundle, provided signals are parsed from the whole bundle, and no view
     * signals are sent.
     */
    @Override // unnamed.NativeAd2
    public final void saveState(@Nullable Bundle clickData) {
        if (clickData == null) {
            int i = LogConstants.NONE;
            AdLog.logError("Click data is null. No click is reported.");
            return;
        }
        if (!isReportingAllowed("click_reporting")) {
            int i2 = LogConstants.NONE;
            AdLog.logWarning("The ad slot cannot handle external click events. You must be part of the allow list to be able to report your click events.");
            return;
        }
        Bundle bundle = clickData.getBundle("click_signal");
        sendClickEvent(null, null, null, null, null, bundle != null ? bundle.getString("asset_id") : null, null, SignalParser.getInstance().parseSignals(clickData, null), false, false);
    }

    @Override // unnamed.NativeAd2
    public final void logEvent(String args) {
        sendClickEvent(null, null, null, null, null, args, null, null, false, false);
    }

    /**
     * Collects the four view signals for adView and sends them as an impression, along with view
     * signals and the policy validator setting derived from context and the ad response.
     */
    @Override // unnamed.NativeAd2
    public final void sendImpressionData(@Nullable View adView, @Nullable Map adValues, @Nullable Map attributes, @Nullable ImageView.ScaleType scaleType) {
        Context context = this.context;
        JSONObject assetViewSignals = AdSignalUtils.getAssetSignals(context, adValues, attributes, adView, scaleType);
        JSONObject adViewSignals = AdSignalUtils.getAdViewSignals(context, adView);
        JSONObject scrollViewSignals = AdSignalUtils.getScrollViewSignals(adView);
        JSONObject lockScreenSignals = AdSignalUtils.getLockScreenSignals(context, adView);
        String viewSignals = getViewSignals(adView);
        sendImpression(adViewSignals, assetViewSignals, scrollViewSignals, lockScreenSignals, viewSignals, null, AdSignalUtils.isPolicyValidatorEnabled(context, this.adRequestOptions), adView);
    }

    @Override // unnamed.NativeAd2
    public final boolean isReady() {
        if (getVersion() == 0) {
            return true;
        }
        if (((Boolean) ConfigManager.getInstance().get(ConfigKeys.customClickGestureFlag)).booleanValue() && !this.adConfigParcel.videoOptions.o0OoOo0) {
            return false;
        }
        return true;
    }

    /**
     * Reports an impression supplied by the publisher. It requires
     * allow_pub_event_reporting.impression_reporting. View signals are taken without a view when
     * providedSignalsEnabled is on. The result is false when the gate refuses or sendImpression
     * fails to build its JSON.
     */
    @Override // unnamed.NativeAd2
    public final boolean hasState(Bundle signalData) {
        if (!isReportingAllowed("impression_reporting")) {
            int i = LogConstants.NONE;
            AdLog.logWarning("The ad slot cannot handle external impression events. You must be in the allow list to be able to report your impression events.");
            return false;
        }
        JSONObject providedSignals = SignalParser.getInstance().parseSignals(signalData, null);
        return sendImpression(null, null, null, null, ((Boolean) ConfigManager.getInstance().get(ConfigKeys.providedSignalsEnabled)).booleanValue() ? getViewSignals(null) : null, providedSignals, false, null);
    }

    /**
     * Records a touch reported by the publisher, gated by
     * allow_pub_event_reporting.touch_reporting. The float coordinates are truncated by the int
     * cast, so x 12.9 becomes 12. Missing keys read as 0 under Bundle defaults.
     */
    @Override // unnamed.NativeAd2
    public final void restoreState(@Nullable Bundle touchData) {
        if (touchData == null) {
            int i = LogConstants.NONE;
            AdLog.logError("Touch event data is null. No touch event is reported.");
            return;
        }
        if (!isReportingAllowed("touch_reporting")) {
            int i2 = LogConstants.NONE;
            AdLog.logWarning("The ad slot cannot handle external touch events. You must be in the allow list to be able to report your touch events.");
            return;
        }
        this.signalProvider.getSignalsCollector().recordTouchGesture((int) touchData.getFloat("x"), (int) touchData.getFloat("y"), touchData.getInt("duration_ms"));
        notifyClickListener();
    }

    /**
     * Sends the same signals as an impression to handleNativeAdSignalsLogging. It registers no
     * engine listeners and leaves impressionReported untouched.
     */
    @Override // unnamed.NativeAd2
    public final void sendViewData(View adView, @Nullable Map adValues, @Nullable Map attributes, @Nullable ImageView.ScaleType scaleType) {
        Context context = this.context;
        JSONObject assetViewSignals = AdSignalUtils.getAssetSignals(context, adValues, attributes, adView, scaleType);
        JSONObject adViewSignals = AdSignalUtils.getAdViewSignals(context, adView);
        JSONObject scrollViewSignals = AdSignalUtils.getScrollViewSignals(adView);
        JSONObject lockScreenSignals = AdSignalUtils.getLockScreenSignals(context, adView);
        boolean isPolicyValidatorEnabled = AdSignalUtils.isPolicyValidatorEnabled(context, this.adRequestOptions);
        try {
            JSONObject o = new JSONObject();
            o.put("ad", this.adJson);
            o.put("asset_view_signal", assetViewSignals);
            o.put("ad_view_signal", adViewSignals);
            o.put("scroll_view_signal", scrollViewSignals);
            o.put("lock_screen_signal", lockScreenSignals);
            if (true == ((Boolean) ConfigManager.getInstance().get(ConfigKeys.viewSignalsEnabled)).booleanValue()) {
                o.put("view_signals", getViewSignals(adView));
            }
            o.put("policy_validator_enabled", isPolicyValidatorEnabled);
            o.put("screen", AdSignalUtils.getScreenSignals(context));
            // The future's outcome is handled by FutureHandler with the given message; a JSON
            // failure before this point skips the call entirely.
            FutureHandler.handleFuture(this.webMessenger.callJsFunction("google.afma.nativeAds.handleNativeAdSignalsLogging", o), "Error during performing handleNativeAdSignalsLogging", ExecutorHolder.adExecutor);
        } catch (JSONException e) {
            int i = LogConstants.NONE;
            AdLog.logError("Unable to create native ad signals logging JSON.", e);
        }
    }

    /**
     * Forwards the view and the ad response options to viewBinder.reportHcp.
     */
    public final void bindViewToAd(View view) {
        this.viewBinder.reportHcp(view, this.adRequestOptions);
    }

    /**
     * Reports a custom click gesture. When the SDK may report it, it also writes the gesture into
     * the ad JSON. For example, down at (10,20), last touch at (15,22) and an int of 300 give
     * start_point {x:10,y:20}, end_point {x:15,y:22} and duration_ms 300.
     */
    @Override // unnamed.NativeAd2
    public final void collectAndSendWithIndex(@Nullable View adView, @Nullable View previousRootViewRef, @Nullable Map clickableAssetViewsMapRef, @Nullable Map nonClickableAssetViewsMapRef, boolean useViewForAdDetection, @Nullable ImageView.ScaleType scaleType, int customClickGestureSignalsField) {
        // The SDK may report the gesture itself when both the ad and the flag allow it
        boolean sdkCustomClickGestureAllowed = this.adJson.optBoolean("allow_sdk_custom_click_gesture", false) && ((Boolean) ConfigManager.getInstance().get(ConfigKeys.customClickGestureFlag)).booleanValue();
        // The publisher-side checks apply only when the SDK path is not allowed; in that case both
        // startTracking and allow_custom_click_gesture are required, and a failure is logged.
        if (!sdkCustomClickGestureAllowed) {
            if (!this.customClickGestureEnabled) {
                int i = LogConstants.NONE;
                AdLog.logError("Custom click reporting failed. enableCustomClickGesture is not set.");
                return;
            } else if (!isCustomClickGestureAllowed()) {
                int i2 = LogConstants.NONE;
                AdLog.logError("Custom click reporting failed. Ad unit id not in the allow list.");
                return;
            }
        }
        Context context = this.context;
        JSONObject assetViewSignals = AdSignalUtils.getAssetSignals(context, clickableAssetViewsMapRef, nonClickableAssetViewsMapRef, previousRootViewRef, scaleType);
        JSONObject adViewSignals = AdSignalUtils.getAdViewSignals(context, previousRootViewRef);
        JSONObject scrollViewSignals = AdSignalUtils.getScrollViewSignals(previousRootViewRef);
        JSONObject lockScreenSignals = AdSignalUtils.getLockScreenSignals(context, previousRootViewRef);
        String assetIdForView = getAssetIdForView(adView, clickableAssetViewsMapRef);
        JSONObject clickSignals = AdSignalUtils.getClickSignals(assetIdForView, context, this.touchDownPoint, this.lastTouchPoint);
        if (sdkCustomClickGestureAllowed) {
            try {
                Point point2 = this.touchDownPoint;
                Point point3 = this.lastTouchPoint;
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject();
                    JSONObject startPointSignals = new JSONObject();
                    JSONObject endPointSignals = new JSONObject();
                    if (point2 != null) {
                        startPointSignals.put("x", point2.x);
                        startPointSignals.put("y", point2.y);
                    }
                    if (point3 != null) {
                        endPointSignals.put("x", point3.x);
                        endPointSignals.put("y", point3.y);
                    }
                    jsonObject.put("start_point", startPointSignals);
                    jsonObject.put("end_point", endPointSignals);
                    // The caller's int argument becomes the gesture duration unchanged.
                    jsonObject.put("duration_ms", customClickGestureSignalsField);
                } catch (Exception e) {
                    int i3 = LogConstants.NONE;
                    AdLog.logError("Error occurred while grabbing custom click gesture signals.", e);
                }
                // The write into the shared ad JSON persists, so every later payload embedding
                // "ad" carries this gesture signal.
                this.adJson.put("custom_click_gesture_signal", jsonObject);
            } catch (JSONException e2) {
                int i4 = LogConstants.NONE;
                AdLog.logError("Error occurred while adding CustomClickGestureSignals to adJson.", e2);
                // Besides logging, the failure is sent to the shared error reporter under a fixed
                // label.
                AdServices.getErrorReporter().reportError(e2, "FirstPartyNativeAdCore.performCustomClickGesture");
            }
        }
        // Always uses previousRootViewRef for click-signal collection here, and passes true so the
        // click JSON gets is_custom_click_gesture.
        sendClickEvent(previousRootViewRef, adViewSignals, assetViewSignals, scrollViewSignals, lockScreenSignals, assetIdForView, clickSignals, null, useViewForAdDetection, true);
    }

    /**
     * Dispatches an alternate identifier once, then notifies the listener through resume. With a
     * null response, the ad's mute response supplies the identifier when one exists. Later calls
     * return at once because adReported is already set.
     */
    @Override // unnamed.NativeAd2
    public final void setMeasurementConfig(@Nullable AdResponse2 response) {
        try {
            if (this.adReported) {
                return;
            }
            if (response == null && this.adData.getMuteResponse() != null) {
                this.adReported = true;
                this.adEventDispatcher.dispatch(this.adData.getMuteResponse().getAlternateIdentifier(), this.adRequestOptions.networkPingConfig, this.requestTracker, null);
                resume();
                return;
            }
            this.adReported = true;
            this.adEventDispatcher.dispatch(response.getAlternateIdentifier(), this.adRequestOptions.networkPingConfig, this.requestTracker, null);
            resume();
        } catch (RemoteException e) {
            int i = LogConstants.NONE;
            AdLog.logException("#007 Could not call remote method.", e);
        }
    }

    /**
     * Reads one boolean from the allow_pub_event_reporting object in the ad JSON. For
     * {"allow_pub_event_reporting":{"click_reporting":true}}, "click_reporting" gives true and
     * "touch_reporting" gives false; a missing object gives false.
     */
    public final boolean isReportingAllowed(String key) {
        JSONObject optJSONObject = this.adJson.optJSONObject("allow_pub_event_reporting");
        return optJSONObject != null && optJSONObject.optBoolean(key, false);
    }

    /**
     * Sends only the ad JSON to handleDownloadedImpression. A JSON failure is logged with an empty
     * message and nothing is sent.
     */
    @Override // unnamed.NativeAd2
    public final void flush() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ad", this.adJson);
            FutureHandler.handleFuture(this.webMessenger.callJsFunction("google.afma.nativeAds.handleDownloadedImpression", jsonObject), "Error during performing handleDownloadedImpression", ExecutorHolder.adExecutor);
        } catch (JSONException e) {
            int i = LogConstants.NONE;
            AdLog.logError("", e);
        }
    }

    @Override // unnamed.NativeAd2
    public final void pause() {
        sendImpression(null, null, null, null, null, null, false, null);
    }

    public final AssetHelper getAssetHelper() {
        return this.assetHelper;
    }

    public final Action2 getEventLogger() {
        return this.eventLogger;
    }

    public final ViewStateTracker getViewStateTracker() {
        return this.viewStateTracker;
    }

    public final Callback6 getImpressionHelper() {
        return this.impressionHelper;
    }

    /**
     * Reads the ad JSON flag alone; it is false when the key is absent.
     */
    public final boolean isCustomClickGestureAllowed() {
        return this.adJson.optBoolean("allow_custom_click_gesture", false);
    }

    @Override // unnamed.NativeAd2
    public final void resume() {
        try {
            if (true != (this.listener == null)) {
                this.listener.onResume();
            }
        } catch (RemoteException e) {
            int i = LogConstants.NONE;
            AdLog.logException("#007 Could not call remote method.", e);
        }
    }

    @Override // unnamed.NativeAd2
    public final void reset() {
        this.webMessenger.destroy();
    }

    @Override // unnamed.NativeAd2
    public final int getVersion() {
        zzbky videoOptions = this.adConfigParcel.videoOptions;
        if (videoOptions != null && ((Boolean) ConfigManager.getInstance().get(ConfigKeys.customClickGestureFlag)).booleanValue()) {
            return videoOptions.Ooooooo;
        }
        return 0;
    }

    /**
     * Returns the key of the first clickable asset whose live view equals adView. Without a match,
     * or with a null map or view, it falls back on the ad's template: 1 gives "1099", 2 gives
     * "2099", 6 gives "3099", and any other value gives null.
     */
    @Nullable
    public final String getAssetIdForView(@Nullable View adView, @Nullable Map clickableAssetViewsMapRef) {
        if (clickableAssetViewsMapRef != null && adView != null) {
            for (Map.Entry entry : (Set<Map.Entry>) clickableAssetViewsMapRef.entrySet()) {
                if (true == adView.equals((View) ((WeakReference) entry.getValue()).get())) {
                    return (String) entry.getKey();
                }
            }
        }
        // No matching asset view: fall back to a per-template id
        int template = this.adData.getTemplate();
        if (template == 1) {
            return "1099";
        }
        if (template != 2) {
            return template != 6 ? null : "3099";
        }
        return "2099";
    }

    @Nullable
    public final String getViewSignals(View adView) {
        // Null when viewSignalsEnabled is off or the collector throws. The exception itself is not
        // logged, only a warning line.
        if (!((Boolean) ConfigManager.getInstance().get(ConfigKeys.viewSignalsEnabled)).booleanValue()) {
            return null;
        }
        try {
            return this.signalProvider.getSignalsCollector().collectViewSignals(this.context, adView, null);
        } catch (Exception e) {
            int i = LogConstants.NONE;
            AdLog.logWarning("Exception getting data.");
            return null;
        }
    }

    /**
     * Builds the impression payload, registers the engine listeners, calls handleImpression and
     * then runs the one-time allowlist check. It returns false only when building the JSON throws;
     * in that case no listener is registered and the allowlist check is skipped.
     */
    public final boolean sendImpression(@Nullable JSONObject adViewSignal, @Nullable JSONObject assetViewSignal, @Nullable JSONObject scrollViewSignal, @Nullable JSONObject lockScreenSignal, @Nullable String viewSignals, @Nullable JSONObject providedSignal, boolean policyValidatorEnabled, @Nullable View adView) {
        try {
            JSONObject o = new JSONObject();
            o.put("ad", this.adJson);
            // org.json's put removes the key for a null value, so signals that callers pass as
            // null are simply absent from the payload.
            o.put("asset_view_signal", assetViewSignal);
            o.put("ad_view_signal", adViewSignal);
            o.put("scroll_view_signal", scrollViewSignal);
            o.put("lock_screen_signal", lockScreenSignal);
            o.put("provided_signals", providedSignal);
            if (true == ((Boolean) ConfigManager.getInstance().get(ConfigKeys.viewSignalsEnabled)).booleanValue()) {
                o.put("view_signals", viewSignals);
            }
            o.put("policy_validator_enabled", policyValidatorEnabled);
            o.put("screen", AdSignalUtils.getScreenSignals(this.context));
            if (true == ((Boolean) ConfigManager.getInstance().get(ConfigKeys.placementIdEnabled)).booleanValue()) {
                Observer placementInfo = this.placementInfo;
                // placement_id is added only when the flag is on and the id is positive, so an id
                // of 0 is left out.
                if (placementInfo != null && placementInfo.getPlacementId() > 0L) {
                    o.put("placement_id", placementInfo.getPlacementId());
                }
            }
            // Exactly one of the two listeners is registered, chosen by the config flag; both
            // receive this instance.
            if (true == ((Boolean) ConfigManager.getInstance().get(ConfigKeys.clickRecordedListenerEnabled)).booleanValue()) {
                this.webMessenger.addListener("/clickRecorded", new ClickRecordedListener(this));
            } else {
                this.webMessenger.addListener("/logScionEvent", new ScionEventListener(this));
            }
            NativeJsEngine webView = this.webMessenger;
            // The listeners are added before handleImpression is called, so they are in place when
            // it runs. The impression listener holds the view given here, which is null for pause
            // and hasState.
            webView.addListener("/nativeImpression", new ImpressionListener(this, adView));
            webView.addListener("/nativeImpressionFlowControl", new ImpressionFlowListener(this, this.adEventDispatcher, this.adRequestOptions.networkPingConfig, this.requestTracker));
            FutureHandler.handleFuture(webView.callJsFunction("google.afma.nativeAds.handleImpression", o), "Error during performing handleImpression", ExecutorHolder.adExecutor);
        } catch (JSONException e) {
            int i = LogConstants.NONE;
            AdLog.logError("Unable to create impression JSON.", e);
            return false;
        }
        // While the allowlist check has returned false, it runs again on every successful
        // impression; once it returns true, it is skipped.
        if (true != this.impressionReported) {
            AdResponse3 adRequestOptions = this.adRequestOptions;
            Context context = this.context;
            VersionInfoParcel versionInfo = this.versionInfo;
            AdConfigParcel adConfigParcel = this.adConfigParcel;
            // The allowlist is consulted with the context, a versionInfo value, the debug signals
            // as a string and the ad unit id.
            this.impressionReported = AdServices.getUrlAllowlist().isUrlAllowed(context, versionInfo.Ooooo00, adRequestOptions.debugSignals.toString(), adConfigParcel.adUnitId);
        }
        return true;
    }

    /**
     * Builds the click payload in three stages. A JSON failure in the first stage aborts before
     * click signals are collected, and a collector exception only leaves click_signals out. A JSON
     * failure in the last stage skips the handleClick call.
     */
    @FallbackMarker
    public final void sendClickEvent(@Nullable View adView, @Nullable JSONObject adViewSignal, @Nullable JSONObject assetViewSignal, @Nullable JSONObject scrollViewSignal, @Nullable JSONObject lockScreenSignal, @Nullable String assetId, @Nullable JSONObject clickSignal, @Nullable JSONObject providedSignal, boolean useViewForAdDetection, boolean customClickGestureEnabled) {
        JSONObject adJson;
        JSONObject clickJson;
        String gwsQueryId;
        try {
            // Runs before any JSON is built, so the listener is notified even when building the
            // payload fails.
            notifyClickListener();
            adJson = new JSONObject();
            adJson.put("ad", this.adJson);
            adJson.put("asset_view_signal", assetViewSignal);
            adJson.put("ad_view_signal", adViewSignal);
            adJson.put("click_signal", clickSignal);
            adJson.put("scroll_view_signal", scrollViewSignal);
            adJson.put("lock_screen_signal", lockScreenSignal);
            AdClickRouter adHandlerRouter = this.adClickRouter;
            Descriptor adData = this.adData;
            CustomClickHandler clickHandler = adHandlerRouter.getClickHandler(adData.getClickKey());
            // has_custom_click_handler appears both at the top level and again inside the click
            // object, and each copy comes from its own handler lookup.
            adJson.put("has_custom_click_handler", clickHandler != null);
            adJson.put("provided_signals", providedSignal);
            clickJson = new JSONObject();
            clickJson.put("asset_id", assetId);
            clickJson.put("template", adData.getTemplate());
            clickJson.put("view_aware_api_used", useViewForAdDetection);
            zzbky videoOptions = this.adConfigParcel.videoOptions;
            clickJson.put("custom_mute_requested", videoOptions != null && videoOptions.Oooooo);
            // Requires both a non-empty list of mute sources and a mute response. With sources but
            // no response, it is false.
            clickJson.put("custom_mute_enabled", !adData.getMuteSources().isEmpty() && adData.getMuteResponse() != null);
            // Requires a remote listener attached through setConfig as well as the ad flag.
            if (this.clickConfirmer.getRemoteListener() != null && this.adJson.optBoolean("custom_one_point_five_click_enabled", false)) {
                clickJson.put("custom_one_point_five_click_eligible", true);
            }
            clickJson.put("timestamp", this.clock.now());
            if (this.customClickGestureEnabled && isCustomClickGestureAllowed()) {
                clickJson.put("custom_click_gesture_eligible", true);
            }
            // This parameter shadows the field of the same name; it is true only for calls from
            // collectAndSendWithIndex.
            if (customClickGestureEnabled) {
                clickJson.put("is_custom_click_gesture", true);
            }
            clickJson.put("has_custom_click_handler", adHandlerRouter.getClickHandler(adData.getClickKey()) != null);
            gwsQueryId = null;
        } catch (JSONException e) {
            int i = LogConstants.NONE;
            AdLog.logError("Unable to create click JSON.", e);
            return;
        }
        String clickSignals;
        try {
            JSONObject handleTrackingUrls = this.adJson.optJSONObject("tracking_urls_and_actions");
            // A missing tracking_urls_and_actions object yields optString on an empty object, so
            // the collector receives an empty string.
            String string = (handleTrackingUrls == null ? new JSONObject() : handleTrackingUrls).optString("click_string");
            clickSignals = this.signalProvider.getSignalsCollector().collectClickSignals(this.context, string, adView);
        } catch (Exception e) {
            int i = LogConstants.NONE;
            AdLog.logError("Exception obtaining click signals", e);
            clickSignals = null;
        }
        try {
            clickJson.put("click_signals", clickSignals);
            // Set to true on every click without any condition.
            clickJson.put("open_chrome_custom_tab", true);
            // Both the config flag and a device at API level 30 or higher are required.
            if (((Boolean) ConfigManager.getInstance().get(ConfigKeys.deepLinkFallbackEnabled)).booleanValue() && DeviceInfo.isAtLeastApi30()) {
                clickJson.put("try_fallback_for_deep_link", true);
            }
            if (((Boolean) ConfigManager.getInstance().get(ConfigKeys.androidElevenLinkHandlingEnabled)).booleanValue() && DeviceInfo.isAtLeastApi30()) {
                clickJson.put("in_app_link_handling_for_android_11_enabled", true);
            }
            adJson.put("click", clickJson);
            JSONObject touchSignal = new JSONObject();
            long j = this.clock.now();
            // Elapsed clock times: with now 5000, touchDownTime 4200 and lastTouchTime 4900, the
            // values are 800 and 100.
            touchSignal.put("time_from_last_touch_down", j - this.touchDownTime);
            touchSignal.put("time_from_last_touch", j - this.lastTouchTime);
            adJson.put("touch_signal", touchSignal);
            if (true == this.adRequestOptions.hasOfflineAd()) {
                // Here get and getString throw when tracking_urls_and_actions or gws_query_id is
                // missing, which lands in the catch below and skips handleClick. Otherwise the
                // query id is reported together with the ad descriptor.
                JSONObject jSONObject = (JSONObject) this.adJson.get("tracking_urls_and_actions");
                if (jSONObject != null) {
                    gwsQueryId = jSONObject.getString("gws_query_id");
                }
                if (gwsQueryId != null) {
                    this.urlHandler.reportQueryId(gwsQueryId, this.adData);
                }
            }
            FutureHandler.handleFuture(this.webMessenger.callJsFunction("google.afma.nativeAds.handleClick", adJson), "Error during performing handleClick", ExecutorHolder.adExecutor);
            return;
        } catch (JSONException e) {
            int i = LogConstants.NONE;
            AdLog.logError("Unable to create click JSON.", e);
        }
    }
}
