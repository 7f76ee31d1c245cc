/*
 * Hosts ad content in a WebView subclass that sets up its WebSettings in the constructor. Once
 * destroyed, it turns away page loads and script calls, and it sends events into the page as calls
 * to a window.AFMA_ReceiveMessage handler. Much of the page-facing work goes to the
 * WindowAttachHost kept by setWebViewClient. That client must be installed before the layout,
 * touch, size and destroy paths run, because several of them use it without a null check.
 * Measuring follows the kind of ad size held in adSize, while updateSizeInfo, driven by global
 * layout and window attach, pushes screen, content and rotation changes to the page. The object's
 * monitor guards most state, and destroy either tears the view down at once or first loads a blank
 * page; finalize does the bookkeeping for views that were never destroyed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.VisibleForTesting;

/**
 * An ad WebView that is also its own download listener and global-layout listener. Its public
 * flags and counters are read and written under the instance lock by the synchronized accessors
 * below.
 */
@ParameterAnnotation
@VisibleForTesting
@SuppressLint("ViewConstructor")
public final class AdWebViewImpl extends WebView implements DownloadListener, ViewTreeObserver.OnGlobalLayoutListener, CancelHolder {
   public static final int INVALID_ID;
   /**
    * Set once by markDestroyed so the runtime state's onWebViewDestroyed hook runs at most once
    * per view. This is kept apart from destroyedFlag, which gates loads.
    */
   public boolean destroyed;
   public WebViewCallback webViewCallback;
   public boolean layoutListenerAttached;
   public TouchEventSink touchListener;
   public TouchListenerCallback touchListenerCallback;
   /**
    * Read only by the fluid branch of onMeasure, where it is multiplied by the screen density. A
    * value of -1 makes that branch use the height from the measure spec instead.
    */
   public int measuredHeightOverride;
   /**
    * Moved up or down by one in updateVisibilityCount. isVisibilityCountPositive reports whether
    * it is above zero.
    */
   public int visibilityCount;
   public int requestedHeight;
   public AdOverlayController webViewListener;
   /**
    * Created lazily by putJsCallback. clearJsCallbacks releases every handler in it and then sets
    * it back to null.
    */
   public Map jsCallbacks;
   public boolean isVisible;
   /**
    * Assigned only when setWebViewClient receives a WindowAttachHost. destroy, updateSizeInfo,
    * onTouchEvent and several forwarding methods dereference it directly.
    */
   public WindowAttachHost webViewClient;
   /**
    * The overlay controller. Orientation, transparency, pending-touch, visibility-loss and layout
    * calls go to it only while it is non-null, and destroy closes, releases and clears it.
    */
   public AdOverlayController adWebViewCallback;
   public VideoControllerCallback videoControllerCallback;
   public AdWebViewVideoController videoController;
   // true while the view uses a software layer
   public boolean hardwareAccelerationDisabled;
   /**
    * Tri-state: null means evaluateJavascript support has not been probed yet, and TRUE or FALSE
    * is the cached result of checkJsReady.
    */
   public Boolean jsReady;
   /**
    * Stored only when no overlay controller is present in updatePendingTouch. isOverlayDisabled
    * returns it.
    */
   public boolean hasPendingTouch;
   /**
    * The flag behind isDestroyed. destroy sets it on its first full pass, and from then on the
    * load, draw, touch and script entry points back off.
    */
   public boolean destroyedFlag;
   public ViewTracker viewTracker;
   /**
    * Makes sure the not-enough-space event is reported at most once per view, however many measure
    * passes fail.
    */
   public boolean overlayNotEnoughSpaceSent = false;
   /**
    * Makes sure the fits event is reported at most once per view.
    */
   public boolean fitSizeSent = false;
   public boolean jsEnabledForOverlay = true;
   public final String emptyString;
   /**
    * These five start at -1 so that the first tracked updateSizeInfo pass sees a difference from
    * any non-negative dp size and sends a size event.
    */
   public int lastHeight;
   public int lastWidth;
   public int lastContentWidth;
   public int lastContentHeight;
   public int lastRotation;
   public final AdContextWrapper contextWrapper;
   public ResultState adSize;
   public final String adUnitId;
   public boolean isInterstitial;
   public final TouchSignalCollector touchSignalCollector;
   public final SignalProvider signalProvider;
   public final TouchEventTracker adLoaderHelper;
   public final VersionInfoParcel versionInfo;
   public LifecycleListener2 lifecycleListener;
   public final AdExtras adExtras;
   public final WindowManager windowManager;
   public final DisplayMetrics displayMetrics;
   /**
    * Cached from displayMetrics in the constructor and used to turn pixel sizes into dp in the
    * fixed-size measure path.
    */
   public final float density;
   public final AdFormatSpec overlayController;
   public AdResponse3 adOverlayInfo;
   public AdCallback adResponseInfo;
   public final ViewLifecycleMonitor viewLifecycleMonitor;
   public boolean resumeOnAttach;
   public final AdMetadataLogger adMetadataLogger;
   /**
    * Taken at construction. It is the reference point for the show and hide latency records.
    */
   public final LatencyMark creationTimestamp;
   /**
    * Stays null until markViewLoaded runs, which makes the load mark one-shot.
    */
   public LatencyMark loadTimestamp;
   /**
    * Stays null until the first onShow, which makes the show mark one-shot.
    */
   public LatencyMark showTimestamp;

   static {
      INVALID_ID = 0;
   }

   /**
    * Builds and configures the view. The field assignments come before updateHardwareAcceleration
    * because that call reads adOverlayInfo, isInterstitial and adSize.
    */
   @VisibleForTesting
   public AdWebViewImpl(AdContextWrapper contextWrapper, ResultState adSize, String adUnitId, boolean isInterstitial, boolean unusedFlag,
         TouchSignalCollector touchSignalCollector, TouchEventTracker adLoaderHelper, VersionInfoParcel versionInfo,
         LatencyReport unusedReport, LifecycleListener2 lifecycleListener, AdExtras adExtras, AdFormatSpec overlayController,
         AdResponse3 adOverlayInfo, AdCallback adResponseInfo, SignalProvider signalProvider) {
      super(contextWrapper);
      this.emptyString = "";
      // The -1 sentinels guarantee that the first size pass is treated as a change.
      this.lastHeight = -1;
      this.lastWidth = -1;
      this.lastContentWidth = -1;
      this.lastContentHeight = -1;
      this.lastRotation = -1;
      this.contextWrapper = contextWrapper;
      this.adSize = adSize;
      this.adUnitId = adUnitId;
      this.isInterstitial = isInterstitial;
      this.touchSignalCollector = touchSignalCollector;
      this.signalProvider = signalProvider;
      this.adLoaderHelper = adLoaderHelper;
      this.versionInfo = versionInfo;
      this.lifecycleListener = lifecycleListener;
      this.adExtras = adExtras;
      // The window manager supplies display metrics here, and later the display rotation in
      // updateSizeInfo.
      this.windowManager = (WindowManager)this.getContext().getSystemService("window");
      ServiceLocator.getAdUtil();
      this.displayMetrics = AdUtil.getDisplayMetrics(this.windowManager);
      this.density = this.displayMetrics.density;
      this.overlayController = overlayController;
      this.adOverlayInfo = adOverlayInfo;
      this.adResponseInfo = adResponseInfo;
      // The monitor gets the current activity and this view in two roles. updateContext later
      // rebinds its activity, and destroy unregisters it.
      this.viewLifecycleMonitor = new ViewLifecycleMonitor(contextWrapper.getActivity(), this, this, null);
      this.resumeOnAttach = false;
      // Colour 0 is fully transparent, so the host layout shows through wherever the ad page draws
      // nothing.
      this.setBackgroundColor(0);
      if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.DISABLE_SOUND_EFFECTS)) {
         this.setSoundEffectsEnabled(false);
      }

      WebSettings settings = this.getSettings();
      settings.setAllowFileAccess(false);
      // A NullPointerException from enabling JavaScript is logged and construction goes on with
      // scripts possibly disabled.
      try {
         settings.setJavaScriptEnabled(true);
      } catch (NullPointerException e) {
         int logLevel = AdsLog.NONE;
         Logger2.warn("Unable to enable Javascript.", e);
      }

      settings.setSavePassword(false);
      // Multiple windows plus automatic window opening let page script call window.open.
      settings.setSupportMultipleWindows(true);
      settings.setJavaScriptCanOpenWindowsAutomatically(true);
      // Mode 1 is MIXED_CONTENT_NEVER_ALLOW and mode 2 is MIXED_CONTENT_COMPATIBILITY_MODE, chosen
      // by the flag.
      if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.BLOCK_MIXED_CONTENT)) {
         settings.setMixedContentMode(1);
      } else {
         settings.setMixedContentMode(2);
      }

      if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.DISABLE_GEOLOCATION)) {
         settings.setGeolocationEnabled(false);
      }

      // The user agent is built from the wrapped context and a field of the version info.
      settings.setUserAgentString(ServiceLocator.getAdUtil().getUserAgent(contextWrapper, versionInfo.Ooooo00));
      ServiceLocator.getAdUtil();
      AdUtil.applyWebSettings(this.getContext(), settings);
      // Page downloads come back to onDownloadStart on this object.
      this.setDownloadListener(this);
      this.updateHardwareAcceleration();
      // Exposes the JS interface object under the name that the fluid-height script in onMeasure
      // calls. Then two accessibility bridge objects are taken off the page.
      this.addJavascriptInterface(new AdJsInterface(this, new JsInterfaceHandler(this)), "googleAdsJsInterface");
      this.removeJavascriptInterface("accessibility");
      this.removeJavascriptInterface("accessibilityTraversal");
      this.unregisterAdMetadata();
      // A fresh latency report named make_wv, tagged with the ad unit id. It has no parent report.
      this.adMetadataLogger = new AdMetadataLogger(new LatencyReport(true, "make_wv", this.adUnitId));
      this.adMetadataLogger.getReport().setParent(null);
      // When the flag is on and a query id exists, the report also carries it under gqi.
      if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.REPORT_GQI)) {
         AdCallback responseInfo = this.adResponseInfo;
         if(responseInfo != null && responseInfo.queryId != null) {
            this.adMetadataLogger.getReport().put("gqi", this.adResponseInfo.queryId);
         }
      }

      this.adMetadataLogger.getReport();
      // The creation mark is logged as native:view_create, and later events are measured against
      // it.
      this.creationTimestamp = LatencyReport.newMark();
      this.adMetadataLogger.mark("native:view_create", this.creationTimestamp);
      this.loadTimestamp = null;
      this.showTimestamp = null;
      // The context is registered with the tracker, and the runtime state is told a web view now
      // exists. markDestroyed balances this.
      ContextTracker.getInstance().register(contextWrapper);
      ServiceLocator.getRuntimeState().onWebViewCreated();
   }

   /**
    * Static access to superDestroy, which calls WebView.destroy directly. This skips this class's
    * overridden destroy and all its bookkeeping.
    */
   public static void callSuperDestroy(AdWebViewImpl webView) {
      webView.superDestroy();
   }

   @Override
   public final void notifyOverlayAction() {
      AdOverlayController controller = this.getAdWebViewCallback();
      if(controller != null) {
         controller.onOverlayAction();
      }
   }

   @Override
   public final Activity getActivity() {
      return this.contextWrapper.getActivity();
   }

   @Override
   public final void dispatchEventJson(String function, JSONObject args) {
      this.dispatchEventString(function, args.toString());
   }

   @Override
   public final void registerJsCallback(String path, MapCallback callback) {
      WindowAttachHost client = this.webViewClient;
      if(client != null) {
         client.registerJsCallback(path, callback);
      }
   }

   @Override
   public final synchronized void setTransparentBackground(boolean transparent) {
      if(transparent) {
         this.setBackgroundColor(0);
      }

      AdOverlayController overlay = this.adWebViewCallback;
      if(overlay != null) {
         overlay.setTransparentBackground(transparent);
         return;
      }
   }

   @Override
   public final synchronized AdWebViewVideoController getVideoController() {
      return this.videoController;
   }

   @Override
   public final VersionInfoParcel getVersionInfo() {
      return this.versionInfo;
   }

   @Override
   public final void stopLoading() {
      if(this.isDestroyed()) {
         return;
      }

      try {
         super.stopLoading();
      } catch (Exception e) {
         int logLevel = AdsLog.NONE;
         Logger2.warn("Could not stop loading webview.", e);
      }
   }

   @Override
   public final AdResponse3 getAdOverlayInfo() {
      return this.adOverlayInfo;
   }

   private void superDestroy() {
      super.destroy();
   }

   @Override
   public final synchronized VideoControllerCallback getVideoControllerCallback() {
      return this.videoControllerCallback;
   }

   @Override
   public final void disableTouchAbort(boolean disable) {
      this.webViewClient.setTouchAbort(false);
   }

   @Override
   public final void setWebViewClient(WebViewClient client) {
      super.setWebViewClient(client);
      if(client instanceof WindowAttachHost) {
         this.webViewClient = (WindowAttachHost)client;
      }
   }

   @Override
   public final synchronized boolean isDestroyed() {
      return this.destroyedFlag;
   }

   @Override
   public final Context getAppContext() {
      return this.contextWrapper.getAppContext();
   }

   @Override
   public final AdCallback getAdResponseInfo() {
      return this.adResponseInfo;
   }

   @Override
   public final synchronized void loadMraidContent(String baseUrl, String html, String unused) {
      if(!this.isDestroyed()) {
         String version = (String)FlagRegistry.getInstance().getValue(AdFlags.MRAID_VERSION);
         JSONObject env = new JSONObject();
         String envScript;
         try {
            env.put("version", version);
            env.put("sdk", "Google Mobile Ads");
            env.put("sdkVersion", "12.4.51-000");
            // The getter's body holds the JSON literal, so each read of window.MRAID_ENV creates a
            // new object with the same fields. A page cannot change the value seen by later reads.
            envScript = "<script>Object.defineProperty(window,'MRAID_ENV',{get:function(){return " + env.toString()
                  + "}});</script>";
         } catch (JSONException e) {
            int logLevel = AdsLog.NONE;
            Logger2.errorWithCause("Unable to build MRAID_ENV", e);
            // If the JSON build fails, a null script is passed to HtmlInjector.inject, and the
            // page still loads.
            envScript = null;
         }

         // super is called directly because the destroyed check has already passed in this method.
         super.loadDataWithBaseURL(baseUrl, HtmlInjector.inject(html, envScript), "text/html", "UTF-8", null);
         return;
      }

      int logLevel = AdsLog.NONE;
      Logger2.error("#004 The webview is destroyed. Ignoring action.");
   }

   @Override
   public final boolean canRenderOverlay() {
      return false;
   }

   @Override
   public final void markResumeOnAttach(boolean resume) {
      this.resumeOnAttach = true;
   }

   @Override
   public final synchronized void updatePendingTouch(boolean pending) {
      AdOverlayController overlay = this.adWebViewCallback;
      if(overlay != null) {
         overlay.updatePendingTouch(this.webViewClient.isLoadFinished(), pending);
         return;
      }

      this.hasPendingTouch = pending;
   }

   @Override
   public final synchronized void setTouchListener(TouchEventSink listener) {
      this.touchListener = listener;
   }

   @Override
   public final void updateHasPendingTouch(boolean flag, int value, boolean secondFlag) {
      this.webViewClient.updateHasPendingTouch(flag, value, secondFlag);
   }

   @Override
   public final synchronized boolean isInterstitial() {
      return this.isInterstitial;
   }

   @Override
   public final SignalFuture getAdRequestFuture() {
      TouchEventTracker tracker = this.adLoaderHelper;
      if(tracker == null) {
         return SignalFutures.immediate(null);
      }

      return tracker.requestSignals();
   }

   @Override
   public final AdMetadataLogger getWebViewLifecycle() {
      return this.adMetadataLogger;
   }

   @Override
   public final synchronized void notifyStart() {
      LifecycleListener2 listener = this.lifecycleListener;
      if(listener != null) {
         listener.notifyStart();
         return;
      }
   }

   @Override
   public final void updateAdConfig(AdResponse3 overlayInfo, AdCallback responseInfo) {
      this.adOverlayInfo = overlayInfo;
      this.adResponseInfo = responseInfo;
   }

   @Override
   public final void notifyOverlay(zzc overlayInfo, boolean flag, boolean secondFlag, String value) {
      this.webViewClient.notifyOverlay(overlayInfo, flag, secondFlag, value);
   }

   @Override
   public final synchronized boolean isOverlayDisabled() {
      return this.hasPendingTouch;
   }

   @Override
   public final void onGlobalLayout() {
      boolean sizeChanged = this.updateSizeInfo();
      AdOverlayController overlay = this.getAdWebViewCallback();
      if(overlay != null && sizeChanged) {
         overlay.onLayoutChanged();
      }
   }

   @Override
   public final RenderInfo getRenderInfo() {
      return null;
   }

   @Override
   public final synchronized boolean isJsEnabled() {
      return this.jsEnabledForOverlay;
   }

   @Override
   public final void onWindowVisibility(int value) {
   }

   @Override
   public final void clearBackground() {
      this.setBackgroundColor(0);
   }

   @Override
   public final synchronized void updateVisibilityCount(boolean visible) {
      if((this.visibilityCount += visible ? 1 : -1) <= 0) {
         AdOverlayController overlay = this.adWebViewCallback;
         if(overlay != null) {
            overlay.onVisibilityLost();
            return;
         }
      }
   }

   @Override
   public final synchronized AbstractPrecacheHandler getJsCallback(String key) {
      Map callbacks = this.jsCallbacks;
      if(callbacks == null) {
         return null;
      }

      return (AbstractPrecacheHandler)callbacks.get(key);
   }

   /**
    * Sends onAdVisibilityChanged with isVisible set to the string 1 or 0.
    */
   public final void notifyVisibilityChanged(boolean visible) {
      Map<String, String> params = new HashMap<>();
      params.put("isVisible", visible ? "1" : "0");
      this.dispatchEventMap("onAdVisibilityChanged", params);
   }

   @Override
   public final void dispatchVolume() {
      HashMap<String, String> params = new HashMap<>(3);
      params.put("app_muted", String.valueOf(ServiceLocator.getVolumeState().isAppMuted()));
      params.put("app_volume", String.valueOf(ServiceLocator.getVolumeState().getAppVolume()));
      params.put("device_volume", String.valueOf(VolumeController.getSystemVolume(this.getContext())));
      this.dispatchEventMap("volume", params);
   }

   @Override
   public final synchronized void updateAdSize(ResultState size) {
      this.adSize = size;
      this.requestLayout();
   }

   /**
    * Only acts once the page has finished loading or the client is tracking layout. It computes
    * the screen size in dp, the window content size in dp and the display rotation. It sends a
    * size-change event whenever any of these differs from the last values (rotation counts only
    * under the flag), and returns true only for a screen-size change or a flagged rotation change.
    */
   public final boolean updateSizeInfo() {
      boolean loadFinished = this.webViewClient.isLoadFinished();
      boolean changed = false;
      if(loadFinished || this.webViewClient.isTrackingLayout()) {
         TokenSource.getInstance();
         DisplayMetrics metrics = this.displayMetrics;
         int width = AdUtils.pxToDp(metrics, metrics.widthPixels);
         TokenSource.getInstance();
         int height = AdUtils.pxToDp(metrics, metrics.heightPixels);
         Activity activity = this.contextWrapper.getActivity();
         int contentWidth;
         int contentHeight;
         // Without an activity or window, the content size falls back to the full screen size.
         if(activity != null && activity.getWindow() != null) {
            ServiceLocator.getAdUtil();
            int[] contentSize = AdUtil.getWindowContentSize(activity);
            TokenSource.getInstance();
            contentWidth = AdUtils.pxToDp(metrics, contentSize[0]);
            TokenSource.getInstance();
            contentHeight = AdUtils.pxToDp(metrics, contentSize[1]);
         } else {
            contentWidth = width;
            contentHeight = height;
         }

         ServiceLocator.getAdUtil();
         int rotation = this.windowManager.getDefaultDisplay().getRotation();
         // If all four sizes are unchanged, the method returns early. With the rotation flag on, a
         // rotation change still gets past this check.
         if(this.lastWidth == width && this.lastHeight == height && this.lastContentWidth == contentWidth && this.lastContentHeight == contentHeight) {
            if(!(Boolean)FlagRegistry.getInstance().getValue(AdFlags.CHECK_ROTATION) || this.lastRotation == rotation) {
               return false;
            }
         }

         // Example: the last size was 411x731, and now the screen is the same but the content
         // height went from 683 to 659. The event is sent, but changed stays false, so
         // onGlobalLayout does not notify the overlay.
         if(this.lastWidth == width && this.lastHeight == height) {
            if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.CHECK_ROTATION) && this.lastRotation != rotation) {
               changed = true;
            }
         } else {
            changed = true;
         }

         // The new values are stored before sending, so a repeat call with the same values takes
         // the early exit.
         this.lastWidth = width;
         this.lastHeight = height;
         this.lastContentWidth = contentWidth;
         this.lastContentHeight = contentHeight;
         this.lastRotation = rotation;
         // The event carries the screen and content sizes in dp together with the density and
         // rotation.
         new EventBridge(this, "").sendSizeChange(width, height, contentWidth, contentHeight, metrics.density, rotation);
         return changed;
      }

      return false;
   }

   @Override
   public final void onLayoutRequest() {
      AdsLog.logVerbose("Cannot add text view to inner AdWebView");
   }

   @Override
   public final synchronized void onAttachedToWindow() {
      super.onAttachedToWindow();
      if(!this.isDestroyed()) {
         this.viewLifecycleMonitor.onViewAttached();
      }

      // A resume flagged earlier by markResumeOnAttach is carried out once, and then the flag is
      // cleared.
      if(this.resumeOnAttach) {
         this.onResume();
         this.resumeOnAttach = false;
      }

      boolean visible = this.isVisible;
      WindowAttachHost client = this.webViewClient;
      if(client != null && client.isTrackingLayout()) {
         // The attached flag keeps the listener refresh to once per attach; onDetachedFromWindow
         // clears the flag.
         if(!this.layoutListenerAttached) {
            this.webViewClient.refreshLayoutListener();
            this.webViewClient.refreshScrollListener();
            this.layoutListenerAttached = true;
         }

         this.updateSizeInfo();
         visible = true;
      }

      this.notifyVisibilityChanged(visible);
   }

   @Override
   public final void notifyPageFinished() {
      WindowAttachHost client = this.webViewClient;
      if(client != null) {
         client.notifyPageFinished();
      }
   }

   public final synchronized void markDestroyed() {
      // Idempotent: the runtime state hears about destruction only on the first call.
      if(!this.destroyed) {
         this.destroyed = true;
         ServiceLocator.getRuntimeState().onWebViewDestroyed();
         return;
      }
   }

   @Override
   public final synchronized void notifyStop() {
      LifecycleListener2 listener = this.lifecycleListener;
      if(listener != null) {
         listener.notifyStop();
         return;
      }
   }

   @Override
   public final synchronized void setRequestedHeight(int height) {
      this.requestedHeight = height;
   }

   @Override
   public final synchronized void setOverlayMode(boolean interstitial) {
      boolean wasInterstitial = this.isInterstitial;
      this.isInterstitial = interstitial;
      this.updateHardwareAcceleration();
      if(interstitial != wasInterstitial) {
         if(!(Boolean)FlagRegistry.getInstance().getValue(AdFlags.SUPPRESS_FULL_SCREEN_STATE_CHANGE) || !this.adSize.isFullScreen()) {
            new EventBridge(this, "").sendStateChange(interstitial ? "expanded" : "default");
            return;
         }
      }
   }

   public final void sendOverlayHideEvent() {
      // Records the aeh2 event against the creation mark in the latency report.
      LatencyReport report = this.adMetadataLogger.getReport();
      String[] events = {"aeh2"};
      EventTracker.record(report, this.creationTimestamp, events);
   }

   @Override
   public final void notifyCacheAccess(boolean success, long duration) {
      HashMap<String, String> params = new HashMap<>(2);
      params.put("success", success ? "1" : "0");
      params.put("duration", Long.toString(duration));
      this.dispatchEventMap("onCacheAccessComplete", params);
   }

   @Override
   public final void dispatchEventMap(String event, Map params) {
      JSONObject json;
      try {
         json = TokenSource.getInstance().toJson(params);
      } catch (JSONException e) {
         int logLevel = AdsLog.NONE;
         Logger2.error("Could not convert parameters to JSON.");
         return;
      }

      this.dispatchEvent(event, json);
   }

   @Override
   public final void dispatchEvent(String event, JSONObject json) {
      String payload = (json == null ? new JSONObject() : json).toString();
      StringBuilder script = new StringBuilder();
      script.append("(window.AFMA_ReceiveMessage || function() {})('");
      script.append(event);
      script.append("',");
      script.append(payload);
      script.append(");");
      String scriptText = script.toString();
      int logLevel = AdsLog.NONE;
      Logger2.debug("Dispatching AFMA event: ".concat(scriptText));
      this.evaluateScript(script.toString());
   }

   @Override
   @SuppressLint("DrawAllocation")
   public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int measuredWidth = 0;
      if(this.isDestroyed()) {
         this.setMeasuredDimension(0, 0);
         return;
      }

      if(!this.isInEditMode() && !this.isInterstitial && !this.adSize.isNativeSize()) {
         if(this.adSize.isFlexible()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
         }

         // Fits the largest box with the video controller's aspect ratio inside the spec sizes. A
         // ratio of 0, or no controller, falls back to platform measuring.
         if(this.adSize.isAspectRatioBased()) {
            if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.SKIP_ASPECT_RATIO_MEASURE)) {
               super.onMeasure(widthMeasureSpec, heightMeasureSpec);
               return;
            }

            AdWebViewVideoController controller = this.getVideoController();
            float aspectRatio;
            if(controller != null) {
               aspectRatio = controller.getAspectRatio();
            } else {
               aspectRatio = 0.0F;
            }

            if(aspectRatio == 0.0F) {
               super.onMeasure(widthMeasureSpec, heightMeasureSpec);
               return;
            }

            // Example with both sizes set: width 1080, height 600, ratio 1.5. heightForWidth is
            // 720 and widthForHeight is 900, so min(900,1080) by min(720,600) gives 900x600.
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            float scaledWidth = height * aspectRatio;
            int heightForWidth = (int)(width / aspectRatio);
            int widthForHeight;
            // With height 0, the height comes from the width. Width 1080 at ratio 1.5 gives height
            // 720 and width (int)(720*1.5)=1080, so the result is 1080x720.
            if(height == 0) {
               if(heightForWidth != 0) {
                  widthForHeight = (int)(heightForWidth * aspectRatio);
                  measuredWidth = width;
                  height = heightForWidth;
                  this.setMeasuredDimension(Math.min(widthForHeight, measuredWidth), Math.min(heightForWidth, height));
                  return;
               }

               height = 0;
            }

            widthForHeight = (int)scaledWidth;
            // With width 0, the width comes from the height. Height 600 at ratio 1.5 gives width
            // 900, and height (int)(900/1.5)=600.
            if(width == 0) {
               if(widthForHeight != 0) {
                  heightForWidth = (int)(widthForHeight / aspectRatio);
                  measuredWidth = widthForHeight;
               }
            } else {
               measuredWidth = width;
            }

            this.setMeasuredDimension(Math.min(widthForHeight, measuredWidth), Math.min(heightForWidth, height));
            return;
         }

         // Registers a /contentHeight callback and runs a script that reads the body or document
         // offsetHeight. The script sends it through the JS interface's notify, or through a
         // hidden iframe's src if that call throws.
         if(this.adSize.isFluid()) {
            if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.SKIP_FLUID_MEASURE)) {
               super.onMeasure(widthMeasureSpec, heightMeasureSpec);
               return;
            }

            this.addJsCallback("/contentHeight", new WebViewHeightListener(this));
            this.evaluateScript("(function() {  var height = -1;  if (document.body) {    height = document.body.offsetHeight;  } else if (document.documentElement) {    height = document.documentElement.offsetHeight;  }  var url = 'gmsg://mobileads.google.com/contentHeight?';  url += 'height=' + height;  try {    window.googleAdsJsInterface.notify(url);  } catch (e) {    var frame = document.getElementById('afma-notify-fluid');    if (!frame) {      frame = document.createElement('IFRAME');      frame.id = 'afma-notify-fluid';      frame.style.display = 'none';      var body = document.body || document.documentElement;      body.appendChild(frame);    }    frame.src = url;  }})();");
            // The width is the spec size. The height is the override in dp times the density: for
            // example, 50 at density 2.5 gives 125 px. When the override is -1, the spec height is
            // used.
            float screenDensity = this.displayMetrics.density;
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightOverride = this.measuredHeightOverride;
            this.setMeasuredDimension(width, heightOverride != -1 ? (int)(heightOverride * screenDensity) : View.MeasureSpec.getSize(heightMeasureSpec));
            return;
         }

         // Full screen measures to the display's pixel size, whatever the spec says.
         if(this.adSize.isFullScreen()) {
            DisplayMetrics metrics = this.displayMetrics;
            this.setMeasuredDimension(metrics.widthPixels, metrics.heightPixels);
            return;
         }

         // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 1073741824 is EXACTLY. Either one caps the
         // size, while UNSPECIFIED leaves the limit at Integer.MAX_VALUE.
         int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
         int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
         int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
         int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
         int maxHeight = Integer.MAX_VALUE;
         int maxWidth;
         if(widthMode != Integer.MIN_VALUE && widthMode != 1073741824) {
            maxWidth = Integer.MAX_VALUE;
         } else {
            maxWidth = widthSize;
         }

         if(heightMode == Integer.MIN_VALUE || heightMode == 1073741824) {
            maxHeight = heightSize;
         }

         ResultState requestedSize = this.adSize;
         boolean tooLarge = requestedSize.widthPixels > maxWidth || requestedSize.heightPixels > maxHeight;
         // Because of the &=, the dp comparison can only clear a too-large result, never set one.
         if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.MEASURE_IN_DP)) {
            // only too large if it still doesn't fit when compared in dp
            ResultState currentSize = this.adSize;
            float adWidth = currentSize.widthPixels;
            float scale = this.density;
            tooLarge &= adWidth / scale > maxWidth / scale || currentSize.heightPixels / scale > maxHeight / scale;
         }

         // The log reports sizes in dp, truncated: for example, 825 px at density 2.75 needs 300
         // dp. The capacity arithmetic only sizes the StringBuilder.
         if(tooLarge) {
            ResultState currentSize = this.adSize;
            float adWidth = currentSize.widthPixels;
            float scale = this.density;
            float adHeight = currentSize.heightPixels;
            int neededWidth = (int)(adWidth / scale);
            int length = String.valueOf(neededWidth).length();
            int neededHeight = (int)(adHeight / scale);
            int capacity = length + 36 + String.valueOf(neededHeight).length();
            int availableWidth = (int)(widthSize / scale);
            capacity = capacity + 18 + String.valueOf(availableWidth).length() + 1;
            int availableHeight = (int)(heightSize / scale);
            capacity += String.valueOf(availableHeight).length();
            String message = new StringBuilder(capacity + 4).append("Not enough space to show ad. Needs ").append(neededWidth)
                  .append("x").append(neededHeight).append(" dp, but only has ").append(availableWidth).append("x").append(availableHeight)
                  .append(" dp.").toString();
            int logLevel = AdsLog.NONE;
            Logger2.error(message);
            // A GONE view stays GONE; otherwise the view is hidden as INVISIBLE and measured 0x0.
            if(this.getVisibility() != 8) {
               this.setVisibility(4);
            }

            this.setMeasuredDimension(0, 0);
            if(!this.overlayNotEnoughSpaceSent) {
               this.overlayController.reportEvent(10001);
               this.overlayNotEnoughSpaceSent = true;
               return;
            }

            return;
         }

         // Sets VISIBLE unless the view is GONE. This undoes an INVISIBLE left by an earlier
         // too-large pass.
         if(this.getVisibility() != 8) {
            this.setVisibility(0);
         }

         if(!this.fitSizeSent) {
            this.overlayController.reportEvent(10002);
            this.fitSizeSent = true;
         }

         ResultState fittedSize = this.adSize;
         // A fitting fixed ad measures to its exact pixel size.
         this.setMeasuredDimension(fittedSize.widthPixels, fittedSize.heightPixels);
         return;
      }

      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
   }

   @Override
   public final void setAutoResize(boolean autoResize) {
      this.webViewClient.setAutoResize(autoResize);
   }

   @Override
   public final synchronized void loadUrl(String url) {
      if(!this.isDestroyed()) {
         try {
            AdUtil.mainThreadHandler.post(() -> super.loadUrl(url));
            return;
         } catch (Throwable e) {
            ServiceLocator.getRuntimeState().reportException(e, "AdWebViewImpl.loadUrl");
            int logLevel = AdsLog.NONE;
            Logger2.errorWithCause("Could not call loadUrl. ", e);
            return;
         }
      }

      int logLevel = AdsLog.NONE;
      Logger2.error("#004 The webview is destroyed. Ignoring action.");
   }

   /**
    * Probes support once if needed. When evaluateJavascript is supported it is used; otherwise the
    * script runs as a javascript: URL through loadUrlIfAlive.
    */
   public final void evaluateScript(String script) {
      if(this.getJsReady() == null) {
         this.checkJsReady();
      }

      if(this.getJsReady()) {
         this.evaluateJavascriptNow(script, null);
         return;
      }

      this.loadUrlIfAlive("javascript:".concat(script));
   }

   /**
    * Goes through this class's evaluateJavascript, so the destroyed check and the main-thread flag
    * still apply.
    */
   public final synchronized void evaluateJavascriptNow(String script, ValueCallback callback) {
      if(!this.isDestroyed()) {
         this.evaluateJavascript(script, null);
         return;
      }

      int logLevel = AdsLog.NONE;
      Logger2.error("#004 The webview is destroyed. Ignoring action.");
   }

   @Override
   public final synchronized void destroy() {
      this.unregisterAdMetadata();
      this.viewLifecycleMonitor.unregister();
      AdOverlayController overlay = this.adWebViewCallback;
      if(overlay != null) {
         overlay.closeOverlay();
         this.adWebViewCallback.releaseOverlay();
         this.adWebViewCallback = null;
      }

      this.videoControllerCallback = null;
      this.viewTracker = null;
      // Dereferenced without a null check, so a WindowAttachHost client must be set before
      // destroy.
      this.webViewClient.release();
      this.webViewCallback = null;
      this.lifecycleListener = null;
      this.setOnClickListener(null);
      this.setOnTouchListener(null);
      if(this.destroyedFlag) {
         return;
      }

      ServiceLocator.getWebViewRegistry().unregister(this);
      this.clearJsCallbacks();
      // Set before the deferred branch, so later calls to isDestroyed report true straight away.
      this.destroyedFlag = true;
      if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.DEFERRED_WEBVIEW_DESTROY)) {
         Activity activity = this.contextWrapper.getActivity();
         if(activity != null && activity.isDestroyed()) {
            AdsLog.logVerbose("Destroying the WebView immediately...");
            this.destroyWebView();
            return;
         }

         AdsLog.logVerbose("Initiating WebView self destruct sequence in 3...");
         AdsLog.logVerbose("Loading blank page in WebView, 2...");
         // loadUrlUnsafe is used because it skips the destroyed check, which now fails.
         this.loadUrlUnsafe("about:blank");
         return;
      }

      AdsLog.logVerbose("Destroying the WebView immediately...");
      this.destroyWebView();
   }

   @Override
   public final synchronized void loadData(String data, String mimeType, String encoding) {
      if(!this.isDestroyed()) {
         super.loadData(data, mimeType, encoding);
         return;
      }

      int logLevel = AdsLog.NONE;
      Logger2.error("#004 The webview is destroyed. Ignoring action.");
   }

   @Override
   public final synchronized void setAdOverlayCallback(AdOverlayController overlay) {
      this.adWebViewCallback = overlay;
   }

   @Override
   public final void addJsCallback(String path, MapCallback callback) {
      WindowAttachHost client = this.webViewClient;
      if(client != null) {
         client.addJsCallback(path, callback);
      }
   }

   @Override
   public final synchronized void setWebViewListener(AdOverlayController listener) {
      this.webViewListener = listener;
   }

   public final void loadAboutBlank(String url) {
      super.loadUrl("about:blank");
   }

   @Override
   public final synchronized void evaluateJavascript(String script, ValueCallback callback) {
      if(this.isDestroyed()) {
         int logLevel = AdsLog.NONE;
         Logger2.trace("#004 The webview is destroyed. Ignoring action.", null);
         if(callback != null) {
            callback.onReceiveValue(null);
            return;
         }

         return;
      }

      if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.EVALUATE_JS_ON_MAIN_THREAD) && Looper.getMainLooper().getThread() != Thread.currentThread()) {
         AdExecutors.UI_THREAD.submitTask(() -> super.evaluateJavascript(script, callback));
         return;
      }

      super.evaluateJavascript(script, callback);
   }

   public final synchronized void enableHardwareAcceleration() {
      // 0 is LAYER_TYPE_NONE. The layer is changed only when it is currently software, to avoid
      // redundant layer changes.
      if(this.hardwareAccelerationDisabled) {
         this.setLayerType(0, null);
      }

      this.hardwareAccelerationDisabled = false;
   }

   @Override
   public final void finalize() throws Throwable {
      try {
         synchronized(this) {
            if(!this.destroyedFlag) {
               this.webViewClient.release();
               ServiceLocator.getWebViewRegistry().unregister(this);
               this.clearJsCallbacks();
               this.markDestroyed();
            }
         }
      } finally {
         super.finalize();
      }
   }

   @Override
   public final synchronized void destroyWebView() {
      AdsLog.logVerbose("Destroying WebView!");
      this.markDestroyed();
      AdUtil.mainThreadHandler.post(new WebViewDestroyer(this));
   }

   @Override
   public final void addJsListener(String path, JsListener listener) {
      WindowAttachHost client = this.webViewClient;
      if(client != null) {
         client.addJsListener(path, listener);
      }
   }

   @Override
   public final synchronized void setWebViewCallback(WebViewCallback callback) {
      this.webViewCallback = callback;
   }

   @Override
   public final synchronized WebViewCallback getWebViewCallback() {
      return this.webViewCallback;
   }

   @Override
   public final void notifyPageStarted() {
      WindowAttachHost client = this.webViewClient;
      if(client != null) {
         client.notifyPageStarted();
      }
   }

   @Override
   public final synchronized void setVideoControllerCallback(VideoControllerCallback callback) {
      this.videoControllerCallback = callback;
   }

   @Override
   public final View getAsView() {
      return this;
   }

   @Override
   public final synchronized void setRequestedOrientation(int orientation) {
      AdOverlayController overlay = this.adWebViewCallback;
      if(overlay != null) {
         overlay.setRequestedOrientation(orientation);
         return;
      }
   }

   // probes once whether evaluateJavascript can be used and caches the result
   public final synchronized void checkJsReady() {
      // The cached value lives in the runtime state and is shared by all views. Only when it is
      // null does this evaluate a no-op script: IllegalStateException gives FALSE, and success
      // gives TRUE. setJsReady writes the result back so later views skip the probe.
      if((this.jsReady = ServiceLocator.getRuntimeState().getEvaluateJavascriptSupported()) == null) {
         try {
            this.evaluateJavascript("(function(){})()", null);
            this.setJsReady(Boolean.TRUE);
            return;
         } catch (IllegalStateException e) {
            this.setJsReady(Boolean.FALSE);
            return;
         }
      }
   }

   public final synchronized void clearJsCallbacks() {
      // Releases every handler and then drops the map, so later lookups return null until
      // putJsCallback creates a new one.
      Map callbacks = this.jsCallbacks;
      if(callbacks != null) {
         for(AbstractPrecacheHandler handler : (Collection<AbstractPrecacheHandler>)callbacks.values()) {
            handler.release();
         }
      }

      this.jsCallbacks = null;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      boolean routeToListener = (Boolean)FlagRegistry.getInstance().getValue(AdFlags.ROUTE_TOUCH_TO_LISTENER) && this.webViewClient.shouldRouteTouches();
      if(this.webViewClient.isTrackingLayout() && !this.webViewClient.hasTouchOverride() || routeToListener) {
         synchronized(this) {
            TouchEventSink listener = this.touchListener;
            if(listener != null) {
               listener.handleTouchEvent(event);
            }
         }
      } else {
         TouchSignalCollector collector = this.touchSignalCollector;
         if(collector != null) {
            collector.collectTouch(event);
         }

         TouchEventTracker tracker = this.adLoaderHelper;
         if(tracker != null) {
            tracker.trackTouch(event);
         }
      }

      if(this.isDestroyed()) {
         return false;
      }

      return super.onTouchEvent(event);
   }

   @Override
   public final synchronized void setJsEnabledForOverlay(boolean enabled) {
      this.jsEnabledForOverlay = enabled;
   }

   @Override
   public final WebView getWebViewView() {
      return this;
   }

   @Override
   public final synchronized String getAdUnitId() {
      return this.emptyString;
   }

   public final void unregisterAdMetadata() {
      // Submits the latency report only when both the logger and the runtime recorder exist.
      // destroy calls it each time.
      AdMetadataLogger logger = this.adMetadataLogger;
      if(logger != null) {
         LatencyReport report = logger.getReport();
         LatencyRecorder recorder = ServiceLocator.getRuntimeState().getLatencyRecorder();
         if(recorder != null) {
            recorder.submit(report);
         }
      }
   }

   @Override
   public final void updateContext(Context context) {
      AdContextWrapper wrapper = this.contextWrapper;
      wrapper.setBaseContext(context);
      this.viewLifecycleMonitor.setActivity(wrapper.getActivity());
   }

   @Override
   public final synchronized int getRequestedHeight() {
      return this.requestedHeight;
   }

   @Override
   public final synchronized String getAdUnitIdValue() {
      return this.adUnitId;
   }

   @Override
   public final synchronized void setMraidController(AdWebViewVideoController controller) {
      if(this.videoController != null) {
         int logLevel = AdsLog.NONE;
         Logger2.info("Attempt to create multiple AdWebViewVideoControllers.");
         return;
      }

      this.videoController = controller;
   }

   public final synchronized void updateHardwareAcceleration() {
      // Only an overlay that asks for a software layer disables hardware acceleration. Both
      // remaining branches enable it and differ only in their log message.
      AdResponse3 overlayInfo = this.adOverlayInfo;
      if(overlayInfo != null && overlayInfo.forceSoftwareLayer) {
         int logLevel = AdsLog.NONE;
         Logger2.debug("Disabling hardware acceleration on an overlay.");
         this.disableHardwareAcceleration();
         return;
      }

      if(!this.isInterstitial && !this.adSize.isFullScreen()) {
         int logLevel = AdsLog.NONE;
         Logger2.debug("Enabling hardware acceleration on an AdView.");
         this.enableHardwareAcceleration();
         return;
      }

      int logLevel = AdsLog.NONE;
      Logger2.debug("Enabling hardware acceleration on an overlay.");
      this.enableHardwareAcceleration();
   }

   @VisibleForTesting
   public final void setJsReady(Boolean ready) {
      synchronized(this) {
         this.jsReady = ready;
      }

      ServiceLocator.getRuntimeState().setEvaluateJavascriptSupported(ready);
   }

   @Override
   public final synchronized void setTouchListenerCallback(TouchListenerCallback callback) {
      this.touchListenerCallback = callback;
   }

   @Override
   public final synchronized void invokeTouchListenerCallback() {
      TouchListenerCallback callback = this.touchListenerCallback;
      if(callback != null) {
         callback.invoke();
         return;
      }
   }

   @Override
   public final synchronized AdOverlayController getAdWebViewCallback() {
      return this.adWebViewCallback;
   }

   @Override
   public final synchronized AdOverlayController getWebViewListener() {
      return this.webViewListener;
   }

   @Override
   public final synchronized void putJsCallback(String key, AbstractPrecacheHandler handler) {
      if(this.jsCallbacks == null) {
         this.jsCallbacks = new HashMap<>();
      }

      this.jsCallbacks.put(key, handler);
   }

   @Override
   public final LatencyMark getCreationTimestamp() {
      return this.creationTimestamp;
   }

   @Override
   public final TouchSignalCollector getTouchSignalCollector() {
      return this.touchSignalCollector;
   }

   @Override
   public final void onScrollStub(int value) {
   }

   @Override
   public final void notifyError(String message, String detail, int code) {
      this.webViewClient.notifyError(message, detail, 14);
   }

   @Override
   public final WebViewClient getWebViewClientRef() {
      return this.webViewClient;
   }

   @Override
   public final WebViewClientApi getAdWebViewClient() {
      return this.webViewClient;
   }

   public final WindowAttachHost getInternalClient() {
      return this.webViewClient;
   }

   public final synchronized void disableHardwareAcceleration() {
      // 1 is LAYER_TYPE_SOFTWARE. It is set only when the layer is not already software.
      if(!this.hardwareAccelerationDisabled) {
         this.setLayerType(1, null);
      }

      this.hardwareAccelerationDisabled = true;
   }

   @Override
   public final void onPause() {
      if(!this.isDestroyed()) {
         try {
            super.onPause();
            if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.MUTE_WEBVIEW_ON_PAUSE) && WebViewFeatureFlags.isSupported("MUTE_AUDIO")) {
               int logLevel = AdsLog.NONE;
               Logger2.debug("Muting webview");
               WebViewAudio.setAudioMuted(this, true);
               return;
            }
         } catch (Exception e) {
            int logLevel = AdsLog.NONE;
            Logger2.warn("Could not pause webview.", e);
            if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.REPORT_PAUSE_RESUME_ERRORS)) {
               ServiceLocator.getRuntimeState().reportException(e, "AdWebViewImpl.onPause");
            }
         }
      }
   }

   @Override
   public final void onResume() {
      if(!this.isDestroyed()) {
         try {
            super.onResume();
            if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.MUTE_WEBVIEW_ON_PAUSE) && WebViewFeatureFlags.isSupported("MUTE_AUDIO")) {
               int logLevel = AdsLog.NONE;
               Logger2.debug("Unmuting webview");
               WebViewAudio.setAudioMuted(this, false);
               return;
            }
         } catch (Exception e) {
            int logLevel = AdsLog.NONE;
            Logger2.warn("Could not resume webview.", e);
            if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.REPORT_PAUSE_RESUME_ERRORS)) {
               ServiceLocator.getRuntimeState().reportException(e, "AdWebViewImpl.onResume");
            }
         }
      }
   }

   @Override
   public final synchronized TouchEventSink getTouchListener() {
      return this.touchListener;
   }

   @VisibleForTesting
   public final synchronized Boolean getJsReady() {
      return this.jsReady;
   }

   @Override
   public final void onDetachedFromWindow() {
      synchronized(this) {
         if(!this.isDestroyed()) {
            this.viewLifecycleMonitor.onViewDetached();
         }

         super.onDetachedFromWindow();
         if(this.layoutListenerAttached) {
            WindowAttachHost client = this.webViewClient;
            if(client != null && client.isTrackingLayout() && this.getViewTreeObserver() != null
                  && this.getViewTreeObserver().isAlive()) {
               this.webViewClient.refreshLayoutListener();
               this.webViewClient.refreshScrollListener();
               this.layoutListenerAttached = false;
            }
         }
      }

      this.notifyVisibilityChanged(false);
   }

   @Override
   public final void dispatchEventString(String function, String args) {
      int length = String.valueOf(args).length();
      int capacity = function.length() + 1 + length;
      this.evaluateScript(new StringBuilder(capacity + 2).append(function).append("(").append(args).append(");").toString());
   }

   @Override
   public final int getMeasuredWidthValue() {
      return this.getMeasuredWidth();
   }

   /**
    * Refused with a log message once the view is destroyed; otherwise it goes through loadUrl's
    * main-thread post.
    */
   public final synchronized void loadUrlIfAlive(String url) {
      if(!this.isDestroyed()) {
         this.loadUrl(url);
         return;
      }

      int logLevel = AdsLog.NONE;
      Logger2.error("#004 The webview is destroyed. Ignoring action.");
   }

   /**
    * Has no destroyed check, which lets destroy use it. It posts a LoadUrlTask for about:blank to
    * the main thread and reports a failure to post.
    */
   public final synchronized void loadUrlUnsafe(String url) {
      try {
         AdUtil.mainThreadHandler.post(new LoadUrlTask(this, "about:blank"));
         return;
      } catch (Throwable e) {
         ServiceLocator.getRuntimeState().reportException(e, "AdWebViewImpl.loadUrlUnsafe");
         int logLevel = AdsLog.NONE;
         Logger2.errorWithCause("Could not call loadUrl in destroy(). ", e);
         return;
      }
   }

   @Override
   public final synchronized String getAdResponseId() {
      AdCallback responseInfo = this.adResponseInfo;
      if(responseInfo != null) {
         return responseInfo.queryId;
      }

      return null;
   }

   @Override
   public final void dispatchAdLayout(boolean flag, int value, String data, boolean secondFlag, boolean thirdFlag) {
      this.webViewClient.dispatchAdLayout(flag, value, data, secondFlag, thirdFlag);
   }

   @Override
   public final void onDraw(Canvas canvas) {
      if(this.isDestroyed()) {
         return;
      }

      super.onDraw(canvas);
   }

   @Override
   public final void onPageProgress(int value) {
   }

   @Override
   public final int getMeasuredHeightValue() {
      return this.getMeasuredHeight();
   }

   public final int getMeasuredHeightOverride() {
      return this.measuredHeightOverride;
   }

   @Override
   public final List getPendingList() {
      return new ArrayList<>();
   }

   @Override
   public final void onSignal(Signal signal) {
      boolean visible;
      synchronized(this) {
         visible = this.isVisible = signal.visible;
      }

      this.notifyVisibilityChanged(visible);
   }

   @Override
   public final void onViewRelease() {
      this.viewLifecycleMonitor.refresh();
   }

   @Override
   public final synchronized ResultState getAdSize() {
      return this.adSize;
   }

   @Override
   public final void dispatchMraidEvent(boolean flag, int value, String data, String extra, boolean secondFlag) {
      this.webViewClient.dispatchMraidEvent(flag, value, data, extra, secondFlag);
   }

   /**
    * Sets the dp height used by the fluid branch of onMeasure.
    */
   public final void overrideMeasuredHeight(int height) {
      this.measuredHeightOverride = height;
   }

   @Override
   public final boolean isVisibilityCountPositive() {
      int count;
      synchronized(this) {
         count = this.visibilityCount;
      }

      return count > 0;
   }

   @Override
   public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
      try {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setDataAndType(Uri.parse(url), mimeType);
         if((Boolean)FlagRegistry.getInstance().getValue(AdFlags.RESTRICT_DOWNLOAD_TO_OWN_PACKAGE) && this.getContext() != null) {
            intent.setPackage(this.getContext().getPackageName());
         }

         ServiceLocator.getAdUtil();
         AdUtil.startActivitySafely(this.getContext(), intent);
         return;
      } catch (ActivityNotFoundException e) {
         int urlLength = String.valueOf(url).length();
         int mimeTypeLength = String.valueOf(mimeType).length();
         String message = new StringBuilder(urlLength + 51 + mimeTypeLength)
               .append("Couldn't find an Activity to view url/mimetype: ").append(url).append(" / ").append(mimeType)
               .toString();
         int logLevel = AdsLog.NONE;
         Logger2.debug(message);
         ServiceLocator.getRuntimeState().reportException(e, "AdWebViewImpl.onDownloadStart: ".concat(String.valueOf(url)));
         return;
      }
   }

   @Override
   public final boolean onGenericMotionEvent(MotionEvent event) {
      float verticalScroll = event.getAxisValue(9);
      float horizontalScroll = event.getAxisValue(10);
      // hand scroll events to the parent once this view can't scroll further that way
      if(event.getActionMasked() == 8 && (verticalScroll > 0.0F && !this.canScrollVertically(-1)
            || verticalScroll < 0.0F && !this.canScrollVertically(1) || horizontalScroll > 0.0F && !this.canScrollHorizontally(-1)
            || horizontalScroll < 0.0F && !this.canScrollHorizontally(1))) {
         return false;
      }

      return super.onGenericMotionEvent(event);
   }

   @Override
   public final void sendJavascript(String script) {
      this.evaluateScript(script);
   }

   @Override
   public final boolean onRenderProcessGone(boolean didCrash, int priority) {
      this.destroy();
      RenderGoneEvent event = new RenderGoneEvent(didCrash, priority);
      AdFormatSpec reporter = this.overlayController;
      reporter.reportRenderGone(event);
      reporter.reportEvent(10003);
      return true;
   }

   @Override
   public final synchronized void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
      if(!this.isDestroyed()) {
         super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
         return;
      }

      int logLevel = AdsLog.NONE;
      Logger2.error("#004 The webview is destroyed. Ignoring action.");
   }

   @Override
   public final void onOverlayClosed(int closeType) {
      if(closeType == 0) {
         AdMetadataLogger logger = this.adMetadataLogger;
         LatencyMark created = this.creationTimestamp;
         EventTracker.record(logger.getReport(), created, "aebb2");
      }

      this.sendOverlayHideEvent();
      AdMetadataLogger logger = this.adMetadataLogger;
      logger.getReport();
      logger.getReport().put("close_type", String.valueOf(closeType));
      HashMap<String, String> params = new HashMap<>(2);
      params.put("closetype", String.valueOf(closeType));
      params.put("version", this.versionInfo.Ooooo00);
      this.dispatchEventMap("onhide", params);
   }

   @Override
   public final void onHide() {
      this.sendOverlayHideEvent();
      HashMap<String, String> params = new HashMap<>(1);
      params.put("version", this.versionInfo.Ooooo00);
      this.dispatchEventMap("onhide", params);
   }

   @Override
   public final void notifyHidden() {
      WindowAttachHost client = this.webViewClient;
      if(client != null) {
         client.notifyHidden();
      }
   }

   @Override
   public final void onShow() {
      if(this.showTimestamp == null) {
         AdMetadataLogger logger = this.adMetadataLogger;
         LatencyMark created = this.creationTimestamp;
         EventTracker.record(logger.getReport(), created, "aes2");
         logger.getReport();
         logger.mark("native:view_show", this.showTimestamp = LatencyReport.newMark());
      }

      HashMap<String, String> params = new HashMap<>(1);
      params.put("version", this.versionInfo.Ooooo00);
      this.dispatchEventMap("onshow", params);
   }

   @Override
   public final void markViewLoaded() {
      if(this.loadTimestamp == null) {
         AdMetadataLogger logger = this.adMetadataLogger;
         logger.getReport();
         logger.mark("native:view_load", this.loadTimestamp = LatencyReport.newMark());
      }
   }

   @Override
   public final AdExtras getAdExtras() {
      return this.adExtras;
   }

   @Override
   public final SignalProvider getSignalProvider() {
      return this.signalProvider;
   }

   @Override
   public final synchronized AdOverlayController getWebViewListenerRef() {
      return this.webViewListener;
   }

   @Override
   public final synchronized void setViewTracker(ViewTracker tracker) {
      this.viewTracker = tracker;
   }

   @Override
   public final synchronized ViewTracker getViewTracker() {
      return this.viewTracker;
   }
}
