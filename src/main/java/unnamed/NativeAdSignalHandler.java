/*
 * Builds signal requests for ads, appends signals to click and impression URLs, and installs a
 * JavaScript bridge on ad WebViews. The constructor reads feature flags and URL match lists from
 * ConfigManager once. collectSignals and requestBannerSignals build a RequestSource through
 * buildAdRequest, on the calling thread or on an executor, and pass the response future to a
 * callback on adManagerFactory's executor. The click and impression methods add an "ms" signal to
 * matching URLs. When setAdResponse has stored a response with a non-empty map, they also add a
 * native "nas" signal from fetchJsSignals, which borrows a pooled NativeJsEngine. Touch points
 * recorded by recordTouchEvent feed the click signal, and collectSignals replaces the shared
 * context that later URL work uses.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzr;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.ads.zzcdv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import com.google.common.util.concurrent.ListenableFuture;

public final class NativeAdSignalHandler extends SignalGeneratorStub {
  /**
   * Starting value for both clickCount and impressionCount.
   */
  public static final int INITIAL_COUNT = 0;

  public final AdManagerFactory adManagerFactory;
  /**
   * Not final because collectSignals replaces it with the unwrapped caller context, and the URL
   * signal lambdas and fetchJsSignals read it when they run, not when they were scheduled.
   */
  public Context context;
  public final AdSettings settings;
  public final ObjectPool2 pool;

  public final ListeningExecutorService2 listeningExecutor;
  public final ScheduledExecutorService scheduledExecutor;
  public final ConfigSource4 gmaSignalsFactory;
  public final DeviceIdProvider deviceIdProvider;
  public final SignalCollector signalCollector;
  public final SignalCache signalCache;
  public final ViewabilityTracker viewabilityTracker;
  /**
   * These four switches, and the strings below, are read once in the constructor, so a flag
   * changed later has no effect on an existing instance.
   */
  public final boolean signalsEnabled;
  public final boolean nativeSignalsEnabled;
  public final boolean renderedSignalsEnabled;
  public final boolean assetSignalsEnabled;
  public final String publisherId;
  public final String adUnitIdPrefix;
  public final VersionInfoParcel versionInfo;
  /**
   * Exposed to collaborators through getJsInterfaceInjected as the live AtomicBoolean, not as a
   * copy of its value.
   */
  public final AtomicBoolean jsInterfaceInjected = new AtomicBoolean(false);
  /**
   * Guards maybeRequestSignals when ONCE_BANNER_SIGNALS is on: getAndSet(true) lets only the first
   * caller through, and nothing here resets it, so there is at most one such request per instance.
   */
  public final AtomicBoolean signalRequestStarted = new AtomicBoolean(false);
  public final AdTracker adTracker;
  public final String mediationTag;

  /**
   * Set in the constructor, either from the flag strings or from the static defaults below; when
   * the defaults are used, every instance shares the same mutable ArrayList objects.
   */
  public final List<String> clickPaths;
  public final List<String> clickHosts;
  public final List<String> impressionPaths;
  public final List<String> impressionHosts;

  /**
   * A URL matches when its path contains one of the paths and its host ends with one of the hosts;
   * the leading dot on the hosts means a bare domain without a subdomain does not match.
   */
  public static final List<String> CLICK_PATHS_DEFAULT = new ArrayList<>(Arrays.asList("/aclk",
          "/pcs/click",
          "/dbm/clk"));
  public static final List<String> CLICK_HOSTS_DEFAULT = new ArrayList<>(Arrays.asList(
      ".doubleclick.net", ".googleadservices.com"));
  public static final List<String> IMPRESSION_PATHS_DEFAULT = new ArrayList<>(Arrays.asList(
      "/pagead/adview", "/pcs/view", "/pagead/conversion", "/dbm/ad"));
  public static final List<String> IMPRESSION_HOSTS_DEFAULT = new ArrayList<>(Arrays.asList(
      ".doubleclick.net",
      ".googleadservices.com",
      ".googlesyndication.com"));

  /**
   * Written by recordTouchEvent and read by fetchJsSignals for the click signal; downTouchPoint
   * changes only on ACTION_DOWN, so the pair spans a gesture from press to latest event. Both
   * start at (0,0).
   */
  public Point currentTouchPoint = new Point();
  public Point downTouchPoint = new Point();
  /**
   * Incremented at most once per countClickUrls call, however many click URLs the list holds.
   */
  public final AtomicInteger clickCount = new AtomicInteger(INITIAL_COUNT);
  public final AtomicInteger impressionCount = new AtomicInteger(INITIAL_COUNT);
  public String pendingSignal;
  /**
   * Null until setAdResponse runs; hasAdResponseMap gates every use in fetchJsSignals, and its
   * Ooooo00 field is passed as the ad view to the signal helpers.
   */
  @Nullable public zzbyy adResponse;

  public NativeAdSignalHandler(
      AdManagerFactory adManagerFactory,
      Context context,
      AdSettings settings,
      ObjectPool2 pool,
      ListeningExecutorService2 listeningExecutor,
      ScheduledExecutorService scheduledExecutor,
      ConfigSource4 gmaSignalsFactory,
      DeviceIdProvider deviceIdProvider,
      VersionInfoParcel versionInfo,
      SignalCollector signalCollector,
      AdTracker adTracker,
      SignalCache signalCache,
      ViewabilityTracker viewabilityTracker) {
    this.adManagerFactory = adManagerFactory;
    this.context = context;
    this.settings = settings;
    this.adTracker = adTracker;
    this.pool = pool;
    this.listeningExecutor = listeningExecutor;
    this.scheduledExecutor = scheduledExecutor;
    this.gmaSignalsFactory = gmaSignalsFactory;
    this.deviceIdProvider = deviceIdProvider;
    this.versionInfo = versionInfo;
    this.signalCollector = signalCollector;
    // A null or non-Boolean value from ConfigManager would throw here while unboxing or casting,
    // so construction depends on every flag having a value.
    this.signalsEnabled = (Boolean) ConfigManager.getInstance().get(AdFlags.SIGNALS_ENABLED);
    this.nativeSignalsEnabled = (Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_SIGNALS_ENABLED);
    this.renderedSignalsEnabled = (Boolean) ConfigManager.getInstance().get(AdFlags.RENDERED_SIGNALS_ENABLED);
    this.assetSignalsEnabled = (Boolean) ConfigManager.getInstance().get(AdFlags.ASSET_SIGNALS_ENABLED);
    this.publisherId = (String) ConfigManager.getInstance().get(AdFlags.PUBLISHER_ID);
    this.adUnitIdPrefix = (String) ConfigManager.getInstance().get(AdFlags.AD_UNIT_ID_PREFIX);
    this.mediationTag = (String) ConfigManager.getInstance().get(AdFlags.MEDIATION_TAG);
    this.signalCache = signalCache;
    this.viewabilityTracker = viewabilityTracker;

    // With custom lists on, an empty flag string yields an empty list, and matchesUrlPatterns then
    // matches no URL of that kind.
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.CUSTOM_URL_LISTS_ENABLED)) {
      this.clickPaths = splitUrlList((String) ConfigManager.getInstance().get(AdFlags.CLICK_PATHS));
      this.clickHosts = splitUrlList((String) ConfigManager.getInstance().get(AdFlags.CLICK_HOSTS));
      this.impressionPaths =
          splitUrlList((String) ConfigManager.getInstance().get(AdFlags.IMPRESSION_PATHS));
      this.impressionHosts =
          splitUrlList((String) ConfigManager.getInstance().get(AdFlags.IMPRESSION_HOSTS));
    } else {
      this.clickPaths = CLICK_PATHS_DEFAULT;
      this.clickHosts = CLICK_HOSTS_DEFAULT;
      this.impressionPaths = IMPRESSION_PATHS_DEFAULT;
      this.impressionHosts = IMPRESSION_HOSTS_DEFAULT;
    }
  }

  @Override
  public final void collectSignals(ObjectWrapper contextWrapper, zzcdv request, @Nullable StatusCallback3 signalCallback) {
    // Carries timing metrics into the request extras only when LOG_DYNAMITE_METRICS is on;
    // otherwise buildAdRequest gets an empty Bundle.
    Bundle extras = new Bundle();
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.LOG_DYNAMITE_METRICS)) {
      extras.putLong(SignalMetric.PUBLIC_API_CALL.getName(), request.OooooOO.oo0o0Oo);
      extras.putLong(SignalMetric.DYNAMITE_ENTER.getName(), ServiceLocator.getClock().now());
    }
    // Must run before buildAdRequest below, which is given this.context, and it also changes the
    // context later URL calls use.
    this.context = (Context) ObjectWrapper2.unwrap(contextWrapper);
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.PREFETCH_TOKEN)) {
      TokenSource.prefetch();
    }
    // Test devices are cleared on this builder, which is then handed to CollectSignalsCallback
    // rather than used for the request itself.
    AdRequestBuilder builder = AdRequestBuilderFactory.create(this.context, /* pseudoAdType= */ 22);
    builder.clearTestDevices();
    ListenableFuture requestFuture;
    ListenableFuture responseFuture;
    // Unknown formats whose request format is listed in the flag are rejected.
    if ("UNKNOWN".equals(request.Ooooo0o)
        && (!((String) ConfigManager.getInstance().get(AdFlags.UNKNOWN_FORMAT_ALLOWLIST)).isEmpty()
            ? Arrays.asList(((String) ConfigManager.getInstance().get(AdFlags.UNKNOWN_FORMAT_ALLOWLIST)).split(","))
            : new ArrayList<String>())
            .contains(AdFormatUtils.getFormatName(request.OooooOO))) {
      // Both futures fail so the callback sees a failure and also cannot read a RequestSource from
      // requestFuture. For example, with the flag set to "A,B" and the request's format name "B",
      // the request is rejected; an empty flag gives an empty list, so nothing is rejected.
      requestFuture = Futures.immediateFailedFuture(
          new IllegalArgumentException("Unknown format is no longer supported."));
      responseFuture = Futures.immediateFailedFuture(
          new IllegalArgumentException("Unknown format is no longer supported."));
    } else if ((Boolean) ConfigManager.getInstance().get(AdFlags.ASYNC_COLLECTION)) {
      // Builds the request off the calling thread; the response future is then chained from the
      // RequestSource's own future on the same executor.
      ListeningExecutorService2 executor = Scopes.LISTENING_EXECUTOR;
      requestFuture =
          executor.submitCallableListenable(
              () ->
                  buildAdRequest(
                      this.context,
                      request.Ooooo00,
                      request.Ooooo0o,
                      request.OooooO0,
                      request.OooooOO,
                      extras));
      // A NullPointerException while wiring the chain becomes a failed future, so the callback
      // below still runs instead of the exception escaping collectSignals.
      try {
        responseFuture =
            Futures.transformAsync(requestFuture, input -> ((RequestSource) input).getFuture(), executor);
      } catch (NullPointerException nullPointerException) {
        responseFuture = Futures.immediateFailedFuture(nullPointerException);
      }
    } else {
      // Runs on the calling thread, so requestFuture is already complete; an exception thrown by
      // buildAdRequest here propagates to the caller.
      RequestSource requestSource =
          buildAdRequest(
              this.context,
              request.Ooooo00,
              request.Ooooo0o,
              request.OooooO0,
              request.OooooOO, extras);
      requestFuture = Futures.immediateFuture(requestSource);
      try {
        responseFuture = requestSource.getFuture();
      } catch (NullPointerException nullPointerException) {
        responseFuture = Futures.immediateFailedFuture(nullPointerException);
      }
    }
    // The callback receives requestFuture as well, so it can read the RequestSource after the
    // response completes; it runs on adManagerFactory's executor.
    Futures.addCallback(
        /* input= */ responseFuture,
        new CollectSignalsCallback(
            this,
            requestFuture, request,
            signalCallback, builder),
        adManagerFactory.getExecutor());
  }

  @Override
  public final void setAdResponse(zzbyy adResponse) {
    // Warms one pooled engine ahead of time, so the first fetchJsSignals call can acquire one
    // without waiting to create it.
    this.adResponse = adResponse;
    pool.warmUp(1);
  }

  @Override
  public final void processClickUrls(
      List clickUrls,
      ObjectWrapper receivedGestureWrapper,
      UrlUpdateCallback callback) {
    // The click pair differs only in the includeNativeSignals flag, which is passed through to
    // ClickUrlCallback.
    appendSignalsToClickUrls(clickUrls, receivedGestureWrapper, callback, /* includeNativeSignals= */ false);
  }

  @Override
  public final void processClickUrlsWithSignals(List urls, ObjectWrapper unwrappedView,
      UrlUpdateCallback callback) {
    appendSignalsToClickUrls(urls, unwrappedView, callback, /* includeNativeSignals= */ true);
  }

  @Override
  public final void processImpressionUrls(List impressionUrls, ObjectWrapper view,
      UrlUpdateCallback callback) {
    // The impression pair likewise differs only in the flag handed to ImpressionUrlCallback.
    appendSignalsToImpressionUrls(impressionUrls, view, callback, /* includeNativeSignals= */ false);
  }

  @Override
  public final void processImpressionUrlsWithSignals(List impressionUrls, ObjectWrapper view,
      UrlUpdateCallback callback) {
    appendSignalsToImpressionUrls(impressionUrls, view, callback, /* includeNativeSignals= */ true);
  }

  @Override
  public final void recordTouchEvent(ObjectWrapper motionEventWrapper) {
    // When URL updating is off, touches are ignored and the stored points keep their previous
    // values.
    if (!(Boolean) ConfigManager.getInstance().get(AdFlags.URL_UPDATE_ENABLED)) {
      return;
    }
    MotionEvent motionEvent = (MotionEvent) ObjectWrapper2.unwrap(motionEventWrapper);
    // Maps the event relative to the ad view when a response is stored; with no response the
    // helper gets null.
    currentTouchPoint =
        AdSignalUtils.getMotionEventSignal(motionEvent, adResponse == null ? null : adResponse.Ooooo00);
    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
      downTouchPoint = currentTouchPoint;
    }
    // A copy is moved to the mapped point so the caller's event is left unchanged, and it is
    // recycled once recordEvent returns, so it must not be used after that.
    MotionEvent recordedEvent = MotionEvent.obtain(motionEvent);
    recordedEvent.setLocation(currentTouchPoint.x, currentTouchPoint.y);
    settings.recordEvent(recordedEvent);
    recordedEvent.recycle();
  }

  @Override
  public final ObjectWrapper getQueryInfo(
      ObjectWrapper contextWrapper,
      ObjectWrapper signalInputWrapper,
      String placementId,
      ObjectWrapper queryInfoExtrasWrapper) {
    // When the flag is off, the result is a wrapped null rather than an exception.
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.QUERY_INFO_ENABLED)) {
      Context context = (Context) ObjectWrapper2.unwrap(contextWrapper);
      SignalInput signalInput = (SignalInput) ObjectWrapper2.unwrap(signalInputWrapper);
      SignalExtras signalExtras = (SignalExtras) ObjectWrapper2.unwrap(queryInfoExtrasWrapper);
      SignalCollector signalCollector = this.signalCollector;
      // Collection runs first, then the cache clear and the null-view tracking, and only then is
      // the collector's result read.
      signalCollector.collect(context, signalInput, placementId, signalExtras);
      if ((Boolean) SignalFlags.CACHE_SIGNALS.getValue()) {
        signalCache.clear();
      }
      if ((Boolean) SignalFlags.VIEWABILITY_TRACKING.getValue()) {
        viewabilityTracker.track(null);
      }
      return ObjectWrapper2.wrap(signalCollector.getResult());
    }
    return ObjectWrapper2.wrap(null);
  }

  @SuppressLint("AddJavascriptInterface")
  @Override
  public final void addJavascriptInterface(ObjectWrapper webviewWrapper) {
    // ASYNC_JS_SIGNALS decides whether maybeRequestSignals runs before the bridge is installed or
    // after it; exactly one of the two calls happens.
    if (!(Boolean) ConfigManager.getInstance().get(AdFlags.JS_INTERFACE_ENABLED)) {
      return;
    }
    if (!(Boolean) ConfigManager.getInstance().get(AdFlags.ASYNC_JS_SIGNALS)) {
      maybeRequestSignals();
    }

    WebView webView = (WebView) ObjectWrapper2.unwrap(webviewWrapper);
    // In the non-async order, signals may already have been requested before this early return.
    if (webView == null) {
      AdLogger.logError("The webView cannot be null.");
      return;
    }
    ViewabilityTracker tracker = this.viewabilityTracker;
    WebViewHelper webViewHelper = new WebViewHelper(webView, tracker, Scopes.BACKGROUND_EXECUTOR);
    // Registered under the name "gmaSdk", which page scripts use to reach the bridge object.
    webView.addJavascriptInterface(
        new GmaJsInterface(
            webView,
            settings,
            gmaSignalsFactory,
            deviceIdProvider,
            adTracker,
            signalCache,
            tracker,
            webViewHelper),
        "gmaSdk");
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.JS_DEBUG_ENABLED)) {
      ServiceLocator.getErrorReporter().enableJsDebugging();
    }
    if ((Boolean) SignalFlags.VIEWABILITY_TRACKING.getValue()) {
      tracker.track(webView);
      if ((Boolean) SignalFlags.PERIODIC_REFRESH.getValue()) {
        int refreshIntervalMs = (Integer) ConfigManager.getInstance().get(AdFlags.REFRESH_INTERVAL_MS);
        // A one-slot array lets the listener replace or clear the task. The initial delay of 0
        // runs the first refresh at once, and each later run starts refreshIntervalMs after the
        // previous one ends.
        ScheduledFuture<?>[] refreshTask = {Scopes.SCHEDULED_EXECUTOR.scheduleWithFixedDelay(
            webViewHelper::refresh, 0L, refreshIntervalMs, TimeUnit.MILLISECONDS)};
        // The refresh stops while the WebView is detached and starts again when it is reattached.
        webView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View v) {
            // The null check keeps an attach event from scheduling a second task while the first
            // one is still live.
            if (refreshTask[0] == null) {
              refreshTask[0] = Scopes.SCHEDULED_EXECUTOR.scheduleWithFixedDelay(
                  webViewHelper::refresh, 0L, refreshIntervalMs, TimeUnit.MILLISECONDS);
            }
          }

          @Override
          public void onViewDetachedFromWindow(View v) {
            if (refreshTask[0] != null) {
              // cancel(false) lets a refresh that is already running finish, and the slot is
              // cleared so the next attach reschedules.
              refreshTask[0].cancel(false);
              refreshTask[0] = null;
            }
          }
        });
      }
    }

    if ((Boolean) ConfigManager.getInstance().get(AdFlags.ASYNC_JS_SIGNALS)) {
      maybeRequestSignals();
    }
  }

  public final void setPendingSignal(String pendingSignal) {
    this.pendingSignal = pendingSignal;
  }

  /**
   * These accessors return constructor-time values or live shared objects to collaborators that
   * hold this handler.
   */
  public final boolean getNativeSignalsEnabled() {
    return nativeSignalsEnabled;
  }

  public final boolean getSignalsEnabled() {
    return signalsEnabled;
  }

  public final boolean getRenderedSignalsEnabled() {
    return renderedSignalsEnabled;
  }

  public final boolean getAssetSignalsEnabled() {
    return assetSignalsEnabled;
  }

  public final String getPublisherId() {
    return publisherId;
  }

  public final String getAdUnitIdPrefix() {
    return adUnitIdPrefix;
  }

  public final String getPendingSignal() {
    return pendingSignal;
  }

  public final ConfigSource4 getGmaSignalsFactory() {
    return gmaSignalsFactory;
  }

  public final DeviceIdProvider getDeviceIdProvider() {
    return deviceIdProvider;
  }

  public final VersionInfoParcel getVersionInfo() {
    return versionInfo;
  }

  /**
   * Returns the live counter, so increments by a caller are visible here.
   */
  public final AtomicInteger getClickCount() {
    return clickCount;
  }

  public final AtomicBoolean getJsInterfaceInjected() {
    return jsInterfaceInjected;
  }

  public final Context getContext() {
    return context;
  }

  public final String getMediationTag() {
    return mediationTag;
  }

  public final AtomicInteger getImpressionCount() {
    return impressionCount;
  }

  public static final Uri appendNasParameter(Uri uri, String nativeSignal) {
    // A null or empty signal leaves the URI unchanged rather than adding an empty "nas".
    return !TextUtils.isEmpty(nativeSignal) ? appendParameter(uri, "nas", nativeSignal) : uri;
  }

  public static final Uri appendEnabledParameter(Uri uri, String name, String value) {
    // Always writes "1" as the value, through appendParameter.
    return appendParameter(uri, name, "1");
  }

  // Inserts the parameter before "adurl=" when present, so it stays out of the landing URL.
  public static final Uri appendParameter(Uri uri, String name, String value) {
    String uriString = uri.toString();
    // "&adurl=" is searched before "?adurl=". For "h/aclk?x=1&adurl=L", inserting "ms=V" gives
    // "h/aclk?x=1&ms=V&adurl=L".
    int existingEnd = uriString.indexOf("&adurl=");
    if (existingEnd == -1) {
      existingEnd = uriString.indexOf("?adurl=");
    }

    if (existingEnd != -1) {
      // The +1 keeps the '&' or '?' before the new pair. For example, "h/aclk?adurl=L" becomes
      // "h/aclk?ms=V&adurl=L". The value is inserted as given, while the builder branch below
      // encodes it.
      int insertPosition = existingEnd + 1;
      return Uri.parse(
          new StringBuilder(uriString.substring(0, insertPosition))
              .append(name)
              .append("=")
              .append(value)
              .append("&")
              .append(uriString.substring(insertPosition))
              .toString());
    } else {
      // Without an adurl parameter, the pair is added at the end through Uri.Builder.
      return uri.buildUpon().appendQueryParameter(name, value).build();
    }
  }

  public static final List<String> splitUrlList(String urlList) {
    // Blank entries are dropped, but entries are not trimmed. For example, "/aclk,,/dbm/clk" gives
    // ["/aclk", "/dbm/clk"], while " /x" keeps its leading space.
    String[] words = TextUtils.split(urlList, ",");
    List<String> ret = new ArrayList<>();
    for (String word : words) {
      if (!StringChecks.isBlank(word)) {
        ret.add(word);
      }
    }
    return ret;
  }

  public static CriticalUserJourney buildCriticalUserJourney(
      ListenableFuture requestFuture,
      zzcdv request) {
    // Returns null when either switch is off, so callers must allow a null journey.
    if (!CriticalUserJourneyConfig.isEnabled()) {
      return null;
    }
    if (!(Boolean) ExperimentFlags.CRITICAL_USER_JOURNEY.getValue()) {
      return null;
    }
    try {
      // Futures.getDone requires requestFuture to be complete. A failed one, such as the
      // rejected-format case in collectSignals, throws ExecutionException, which is reported here
      // and turned into null.
      CriticalUserJourney journey = ((RequestSource) Futures.getDone(requestFuture)).getResponse();
      journey.setAdTypes(new ArrayList<>(Collections.singletonList(request.Ooooo0o)));
      zzm adRequest = request.OooooOO;
      // A missing request gives an empty ad unit id, and the delay is set only when the request
      // exists.
      journey.setAdUnitId(adRequest == null ? "" : adRequest.o00ooo);
      if (adRequest != null) {
        journey.setDelay(adRequest.o00Oo0);
      }
      return journey;
    } catch (ExecutionException executionException) {
      ServiceLocator.getErrorReporter()
          .report(executionException, "SignalGeneratorImpl.getConfiguredCriticalUserJourney");
      return null;
    }
  }

  public final void appendSignalsToClickUrls(
      List<Uri> urls,
      ObjectWrapper view,
      UrlUpdateCallback callback,
      boolean includeNativeSignals) {
    // The caller is told of the failure through onError; a RemoteException from that call is
    // logged and the method still returns.
    if (!(Boolean) ConfigManager.getInstance().get(AdFlags.URL_UPDATE_ENABLED)) {
      AdLogger.logInfo("The updating URL feature is not enabled.");
      try {
        callback.onError("The updating URL feature is not enabled.");
      } catch (RemoteException remoteException) {
        AdLogger.logException("", remoteException);
      }
      return;
    }
    // The count only drives the log below; every matching URL is still processed.
    int googleUrlCount = 0;
    List<ListenableFuture> futures = new ArrayList<>();
    for (Uri url : urls) {
      if (isClickUrl(url)) {
        ++googleUrlCount;
      }
    }
    if (googleUrlCount > 1) {
      AdLogger.logInfo("Multiple google urls found: " + urls);
    }

    for (Uri url : urls) {
      ListenableFuture future;
      // A URL that does not match passes through unchanged as an already-complete future, so it
      // keeps its place in the result list.
      if (!isClickUrl(url)) {
        AdLogger.logInfo("Not a Google URL: " + url);
        future = Futures.immediateFuture(url);
      } else {
        // Uses adTracker when CLICK_TRACKER_ENABLED is on and it is non-null, and settings
        // otherwise. An InvalidStateException is logged and leaves the URL as it was, so the "ms"
        // check below then fails.
        future =
            listeningExecutor.submitCallableListenable(
                () -> {
                  Uri updatedUrl = url;
                  try {
                    if ((Boolean) ConfigManager.getInstance().get(AdFlags.CLICK_TRACKER_ENABLED)) {
                      AdTracker tracker = adTracker;
                      if (tracker != null) {
                        updatedUrl = tracker.appendSignals(updatedUrl, context, (View) ObjectWrapper2.unwrap(view), null);
                      } else {
                        updatedUrl = settings.appendSignalsToUri(updatedUrl, context, (View) ObjectWrapper2.unwrap(view), null);
                      }
                    } else {
                      updatedUrl = settings.appendSignalsToUri(updatedUrl, context, (View) ObjectWrapper2.unwrap(view), null);
                    }
                  } catch (InvalidStateException exception) {
                    AdLogger.logWarning("", exception);
                  }
                  // A click URL without "ms" fails its future, and allAsList then fails the whole
                  // batch.
                  if (updatedUrl.getQueryParameter("ms") == null) {
                    throw new Exception("Failed to append spam signals to click url.");
                  }
                  return updatedUrl;
                });

        // Only with a non-empty map in the stored response is the native click signal fetched and
        // combined with the updated URL by UriMapper.
        if (hasAdResponseMap()) {
          future =
              Futures.transformAsync(
                  future,
                  newUrl ->
                      Futures.transform(
                          fetchJsSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"),
                          new UriMapper(this, (Uri) newUrl),
                          listeningExecutor),
                  listeningExecutor);
        } else {
          AdLogger.logDebug("Asset view map is empty.");
        }
      }
      futures.add(future);
    }

    // allAsList keeps the input order and fails as soon as any element fails; the callback runs on
    // adManagerFactory's executor.
    Futures.addCallback(
        Futures.allAsList((List) futures),
        new ClickUrlCallback(this, callback, includeNativeSignals),
        adManagerFactory.getExecutor());
  }

  public final void appendSignalsToImpressionUrls(
    List<Uri> urls,
    ObjectWrapper view,
    UrlUpdateCallback callback,
    boolean includeNativeSignals) {
    if (!(Boolean) ConfigManager.getInstance().get(AdFlags.URL_UPDATE_ENABLED)) {
      try {
        callback.onError("The updating URL feature is not enabled.");
      } catch (RemoteException remoteException) {
        AdLogger.logException("", remoteException);
      }
      return;
    }
    // A single view signal is computed once and added to every matching impression URL in the
    // list.
    ListenableFuture impressionUrlFuture = listeningExecutor.submitCallableListenable(
        () -> {
          String adViewSignal;
          AdSettings adSettings = this.settings;
          if (adSettings.getSignalGenerator() != null) {
            adViewSignal = adSettings
                .getSignalGenerator().collectViewSignal(
                    context,  (View) ObjectWrapper2.unwrap(view),
                    /* activityContext= */ null);
          } else {
            adViewSignal = "";
          }
          // A missing signal generator gives "", so this also fails the whole future.
          if (TextUtils.isEmpty(adViewSignal)) {
            throw new Exception("Failed to get view signals.");
          }
          ArrayList<Uri> impressions = new ArrayList<>();
          for (Uri url : urls) {
            if (!isImpressionUrl(url)) {
              AdLogger.logInfo("Not a Google URL: " + url);
              impressions.add(url);
              continue;
            }
            // Uses appendParameter, so "ms" lands before any adurl parameter.
            impressions.add(appendParameter(url, "ms", adViewSignal));
          }
          // This happens only when the input list is empty, because non-matching URLs are still
          // kept.
          if (impressions.isEmpty()) {
            throw new Exception("Empty impression URLs result.");
          }
          return impressions;
        });
    if (hasAdResponseMap()) {
      // Second stage: "nas" is added only to matching impression URLs, and only when the fetched
      // signal is non-empty; other URLs pass through in their original order.
      impressionUrlFuture = Futures.transformAsync(impressionUrlFuture, input ->
        Futures.transform(
          fetchJsSignals("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
          (ResultMapper<String, ArrayList>) nativeSignal -> {
            ArrayList<Uri> updatedUrls1 = new ArrayList<>();
            for (Uri url : (ArrayList<Uri>) input) {
              if (isImpressionUrl(url)
                  && !TextUtils.isEmpty(nativeSignal)) {
                // Append native signal for rendered ad.
                updatedUrls1.add(appendParameter(url, "nas", nativeSignal));
              } else {
                updatedUrls1.add(url);
              }
            }
            return updatedUrls1;
          },
          listeningExecutor),
          listeningExecutor);
    } else {
      AdLogger.logDebug("Asset view map is empty.");
    }
    Futures.addCallback(impressionUrlFuture,
        new ImpressionUrlCallback(this, callback, includeNativeSignals),
        adManagerFactory.getExecutor());
  }

  public final ListenableFuture fetchJsSignals(String function) {
    // A one-slot holder lets the listener below find the engine the lambda received, so the engine
    // can be returned to the pool.
    NativeJsEngine[] dcs = new NativeJsEngine[1];
    ListenableFuture jsFuture = pool.acquire();
    DataSource dataSource = input -> {
      NativeJsEngine engine = (NativeJsEngine) input;
      dcs[0] = engine;
      // Reads adResponse without a null check; in the shown callers, fetchJsSignals runs only
      // after hasAdResponseMap is true. Ooooo0o is passed for two arguments.
      JSONObject assetViewSignals = AdSignalUtils.getAssetViewSignal(
          context,
          adResponse.Ooooo0o,
          adResponse.Ooooo0o,
          adResponse.Ooooo00,
          /* templateId= */ null);
      JSONObject adViewSignals = AdSignalUtils.getAdViewSignal(context, adResponse.Ooooo00);
      JSONObject scrollViewSignal = AdSignalUtils.getScrollViewSignal(adResponse.Ooooo00);
      JSONObject lockScreenSignal = AdSignalUtils.getLockScreenSignal(context, adResponse.Ooooo00);

      JSONObject parameter = new JSONObject();
      parameter.put("asset_view_signal", assetViewSignals);
      parameter.put("ad_view_signal", adViewSignals);
      parameter.put("scroll_view_signal", scrollViewSignal);
      parameter.put("lock_screen_signal", lockScreenSignal);
      // The click signal, built from the down and current touch points, is added only for the
      // click function name.
      if ("google.afma.nativeAds.getPublisherCustomRenderedClickSignals".equals(function)) {
        parameter.put("click_signal",
            AdSignalUtils.getClickSignal(null, context, downTouchPoint, currentTouchPoint));
      }
      return engine.callJsFunction(function, parameter);
    };
    ListenableFuture future =
        Futures.transformAsync(jsFuture, dataSource, listeningExecutor);
    // Return the engine to the pool once the call has finished.
    future.addListener(
        () -> {
          // If acquiring failed, the slot stays null and there is nothing to release.
          NativeJsEngine engine = dcs[0];
          if (engine != null) {
            pool.release(Futures.immediateFuture(engine));
          }
        },
        listeningExecutor);
    // The call is bounded by SIGNAL_TIMEOUT_MS on scheduledExecutor. A timeout or any other
    // exception is handled by ErrorLogger through Futures.catching instead of failing the caller's
    // chain.
    PendingResult bp = PendingResult.from(future);
    return Futures.catching(
        Futures.transform(Futures.withTimeout(bp, ((Integer) ConfigManager.getInstance().get(
            AdFlags.SIGNAL_TIMEOUT_MS)).intValue(), TimeUnit.MILLISECONDS, scheduledExecutor),
            JsonStringExtractor.INSTANCE, listeningExecutor),
        Exception.class, ErrorLogger.INSTANCE, listeningExecutor);
  }

  public final void requestBannerSignals() {
    // With signal caching on, this only clears the cache and sends no request.
    if ((Boolean) SignalFlags.CACHE_SIGNALS.getValue()) {
      signalCache.clear();
      return;
    }
    ListenableFuture responseFuture;
    // Both branches turn a NullPointerException from building the request into a failed future, so
    // BannerSignalCallback always gets a result.
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.ASYNC_COLLECTION)) {
      responseFuture =
          Futures.submitAsync(
              () -> {
                try {
                  // With the nulls passed here, buildAdRequest uses the "adUnitId" placeholder, a
                  // freshly built request and the default BANNER size.
                  return buildAdRequest(
                          context, /* adUnitId= */ null, AdFormat2.BANNER.name(), /* adSize= */ null, /* request= */ null, new Bundle())
                      .getFuture();
                } catch (NullPointerException nullPointerException) {
                  return Futures.immediateFailedFuture(nullPointerException);
                }
              },
              Scopes.LISTENING_EXECUTOR);
    } else {
      try {
        responseFuture =
            buildAdRequest(context,  /* adUnitId= */ null,
                AdFormat2.BANNER.name(),  /* adSize= */ null,  /* request= */ null, new Bundle())
                .getFuture();
      } catch (NullPointerException nullPointerException) {
        responseFuture = Futures.immediateFailedFuture(nullPointerException);
      }
    }

    Futures.addCallback(
        responseFuture,
        new BannerSignalCallback(this),
        adManagerFactory.getExecutor());
  }

  public final void requestSignals() {
    // Only delegates; requesting signals always means banner signals here.
    requestBannerSignals();
  }

  public final void countClickUrls(List<Uri> urls) {
    // break stops after the first match. For example, a list holding two click URLs adds 1, not 2.
    for (Uri url : urls) {
      if (isClickUrl(url)) {
        clickCount.getAndIncrement();
        break;
      }
    }
  }

  public final RequestSource buildAdRequest(
      Context context,
      String adUnitId,
      String adFormat,
      zzr adSize,
      zzm rawRequest,
      Bundle extras) {
    AdLoaderBuilder builder = new AdLoaderBuilder();
    // Only the two rewarded formats set a listener value; other formats leave the builder's
    // default.
    if ("REWARDED".equals(adFormat)) {
      builder.getListenersValue().setValue(2);
    } else if ("REWARDED_INTERSTITIAL".equals(adFormat)) {
      builder.getListenersValue().setValue(3);
    }
    Builder6 requestBuilder = adManagerFactory.createBuilder();
    PipelineProvider pipelineProvider = new PipelineProvider();
    pipelineProvider.setContext(context);
    // A null id becomes the literal "adUnitId", so the builder never gets null.
    adUnitId = adUnitId == null ? "adUnitId" : adUnitId;
    builder.setAdUnitId(adUnitId);
    // With no request given, a default one is built.
    if (rawRequest == null) {
      rawRequest = new RequestBuilder11().build();
    }
    builder.setAdRequest(rawRequest);
    // Pick a default ad size for the requested format.
    if (adSize == null) {
      // Used only when no size is given. For example, "NATIVE" gives zzr.OooOO0o() and an unlisted
      // format such as "UNKNOWN" gives new zzr(); a null adFormat throws NullPointerException at
      // this switch.
      switch (adFormat) {
        case "BANNER":
          adSize = new zzr(context, AdSizeSpec.DEFAULT);
          break;
        case "REWARDED":
        case "REWARDED_INTERSTITIAL":
          adSize = zzr.OooOOO0();
          break;
        case "NATIVE":
          adSize = zzr.OooOO0o();
          break;
        case "APP_OPEN_AD":
          adSize = zzr.OooOo0O();
          break;
        default:
          adSize = new zzr();
          break;
      }
    }
    builder.setAdSize(adSize);
    builder.setVerifiedRequest(true);
    builder.setExtras(extras);
    pipelineProvider.setRequest(builder.build());
    requestBuilder.setPipeline(pipelineProvider.build());
    TextHolder2 textHolder = new TextHolder2();
    textHolder.setText(adFormat);
    // The format name travels with the request through the parent dependency, with no signal
    // generator attached.
    requestBuilder.setParentDep(new ParentDep(textHolder, /* signalGenerator= */ null));
    new TrackingStub();
    return requestBuilder.build();
  }

  public final boolean hasAdResponseMap() {
    // True only when a response is stored and its Ooooo0o map is present and non-empty.
    return adResponse != null && adResponse.Ooooo0o != null && !adResponse.Ooooo0o.isEmpty();
  }

  @VisibleForTesting
  public final boolean isImpressionUrl(@NonNull Uri url) {
    return matchesUrlPatterns(url, impressionPaths, impressionHosts);
  }

  @VisibleForTesting
  public final boolean isClickUrl(@NonNull Uri url) {
    return matchesUrlPatterns(url, clickPaths, clickHosts);
  }

  public static boolean matchesUrlPatterns(
      @NonNull Uri url, List<String> validPaths, List<String> validHosts) {
    String host = url.getHost();
    String path = url.getPath();
    // A URI with no host or no path, such as a relative or opaque one, never matches.
    if (host == null || path == null) {
      return false;
    }

    for (String validPath : validPaths) {
      if (!path.contains(validPath)) {
        continue;
      }
      for (String validHost : validHosts) {
        if (host.endsWith(validHost)) {
          return true;
        }
      }
    }
    return false;
  }

  public final void maybeRequestSignals() {
    // Both switches must allow it. With ONCE_BANNER_SIGNALS on, only the first call across all
    // bridge installs sends a request; otherwise every call does.
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.REQUEST_SIGNALS_ON_LOAD)
        && !(Boolean) ConfigManager.getInstance().get(AdFlags.DISABLE_BANNER_SIGNALS)) {
      if ((Boolean) ConfigManager.getInstance().get(AdFlags.ONCE_BANNER_SIGNALS)) {
        if (!signalRequestStarted.getAndSet(true)) {
          requestBannerSignals();
        }
      } else {
        requestBannerSignals();
      }
    }
  }
}
