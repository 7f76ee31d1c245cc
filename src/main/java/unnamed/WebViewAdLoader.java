/*
 * Handles ad responses that carry HTML by rendering them in a WebView-backed ad component.
 * canHandle accepts only responses whose ad and adHtml are non-null. createHandler then schedules
 * a step on the given executor that creates the WebView session, builds the component around it,
 * configures it, may append parameters to the HTML, loads the HTML and passes the load result to
 * RenderCallback. Render timing points are recorded between these steps only while
 * RENDER_TIMING_ENABLED is on.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class WebViewAdLoader implements ResponseHandler {
  public final Analytics loaderFactory;
  public final Executor executor;
  public final AdLoaderSession2 requestFactory;
  public final AdRequestConfig5 adRequestInfo;
  public final VersionInfoParcel versionInfo;
  public final SignalSource signals;
  public final boolean webViewCreationTracked;
  public final WidgetModel frameworkBridge;
  public final MetricsSink eventReporter;
  public final ActionReporter renderListener;

  public WebViewAdLoader(
    Analytics loaderFactory,
    Context ctx,
    Executor executor,
    AdLoaderSession2 requestFactory,
    AdRequestConfig5 adRequestInfo,
    VersionInfoParcel versionInfo,
    SignalSource signals,
    WidgetModel frameworkBridge,
    MetricsSink eventReporter,
    ActionReporter renderListener) {

    this.loaderFactory = loaderFactory;
    this.executor = executor;
    this.requestFactory = requestFactory;
    this.adRequestInfo = adRequestInfo;
    this.versionInfo = versionInfo;
    this.signals = signals;
    // Read once at construction, so later config changes do not reach this loader; it decides
    // whether signals go to configureWebView and WebViewTaskFactory.
    this.webViewCreationTracked = (Boolean)ConfigManager.getInstance().get(ConfigKeys.WEBVIEW_CREATION_TRACKED);
    this.frameworkBridge = frameworkBridge;
    this.eventReporter = eventReporter;
    this.renderListener = renderListener;
  }

  @Override
  public final boolean canHandle(ServicePair messageData, AdResponse3 adResponse) {
    // createHandler reads adResponse.ad.adHtml without its own check, so it relies on this test
    // having passed.
    AdResponse4 adData = adResponse.ad;
    return adData != null && adData.adHtml != null;
  }

  @Override
  public final PendingResult createHandler(ServicePair messageData, AdResponse3 adResponse) {
    RenderTracker tracker = new RenderTracker();
    // Starting from an already completed result moves all render work onto the executor instead of
    // the calling thread.
    PendingResult ready = PendingResults.immediate(null);
    ResultTransform renderStep = unused -> {
      // The flag is read again at each timing point, so only some points get recorded if it
      // changes during a render.
      if ((Boolean)ConfigManager.getInstance().get(ConfigKeys.RENDER_TIMING_ENABLED)) {
        this.eventReporter.record(
          SignalMetric.RENDERING_WEBVIEW_CREATION_START.getValue(), 
          ServiceLocator.getServices().getTimestamp());
      }

      CancelHolder cancellationSession = 
        this.requestFactory.loadAd(this.adRequestInfo.adSize, adResponse, messageData.second.callback);
      cancellationSession.setAnalyticsEnabled(adResponse.isAnalyticsLoggingEnabled);

      if ((Boolean)ConfigManager.getInstance().get(ConfigKeys.RENDER_TIMING_ENABLED)) {
        this.eventReporter.record(
          SignalMetric.RENDERING_WEBVIEW_CREATION_END.getValue(), 
          ServiceLocator.getServices().getTimestamp());
      }

      // The task factory receives this future before the component exists; it is completed with
      // the component only after configureWebView.
      SafeSettableFuture deferredService = new SafeSettableFuture();
      AdLoaderSession3 analyticsCollector = this.loaderFactory.collectIntegrationSignals(
        new AdRequestKey(messageData, adResponse, null),
        new ViewTarget2(
          new WebViewTaskFactory(
            this.versionInfo,
            deferredService,
            adResponse,
            cancellationSession,
            this.adRequestInfo,
            this.webViewCreationTracked,
            this.signals,
            this.frameworkBridge,
            this.renderListener),
          cancellationSession),
        new CloseTimeParam(adResponse.adCloseTimeMs)
      );

      if ((Boolean)ConfigManager.getInstance().get(ConfigKeys.RENDER_TIMING_ENABLED)) {
        this.eventReporter.record(
          SignalMetric.RENDERING_AD_COMPONENT_CREATION_END.getValue(), 
          ServiceLocator.getServices().getTimestamp());
      }

      AdController bridgeTarget = analyticsCollector.getPrimary();
      bridgeTarget.configureWebView(
        cancellationSession, false, this.webViewCreationTracked ? this.signals : null, this.eventReporter);
      
      // Setting it after configuration means anything waiting on this future gets an already
      // configured component.
      deferredService.set(analyticsCollector);
      
      // When the component's lifecycle result completes, ReleaseForwarder runs with the WebView
      // session on the main executor.
      analyticsCollector.getLifecycle().addListener(
        new ReleaseForwarder(cancellationSession), 
        Scopes.MAIN_EXECUTOR);
      
      String htmlPayload = adResponse.ad.adHtml;
      String baseDomain = adResponse.ad.adBaseUrl;

      // Parameters built from the response are appended only when the flag is on and
      // getQuaternary().isEnabled(true) passes; otherwise the HTML is loaded as received.
      if ((Boolean)ConfigManager.getInstance().get(ConfigKeys.APPEND_PARAMS_ENABLED)
        && analyticsCollector.getQuaternary().isEnabled(true)) {
        htmlPayload = ParamAppender.appendParams(htmlPayload, ParamAppender.buildParams(adResponse));
      }

      // Queue up the WebView renderer work.    
      analyticsCollector.getPrimary();
      PendingResult fetchOperation = AdController.loadHtml(
        cancellationSession, baseDomain, htmlPayload, this.eventReporter, 
        this.loaderFactory.getSettings());
      
      // The returned result completes only after RenderCallback has handled the load result, not
      // when loading starts.
      return PendingResults.transformAsync(
        fetchOperation,
        new RenderCallback(this, cancellationSession, adResponse, analyticsCollector), 
        this.executor);
    };
    PendingResult rendered = PendingResults.transform(ready, renderStep, this.executor);
    // RenderCompletionListener runs with the tracker once rendering completes, whether it
    // succeeded or failed.
    rendered.addListener(new RenderCompletionListener(tracker), this.executor);
    return rendered;
  }
}
