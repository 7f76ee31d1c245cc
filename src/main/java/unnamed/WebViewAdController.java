/*
 * Wires an ad web view to its collaborators and loads HTML into it. The constructor only stores
 * the injected listeners, trackers and loaders. configureWebView hands most of them to the web
 * view client, installs touch and click listeners, registers viewability tracking and a message
 * handler, and records start and end metrics while the metrics flag is on. loadHtml is static and
 * uses none of those fields: it attaches a load listener bound to a new future, starts the load,
 * and returns the future. handleTouch records down events and always forwards a click.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public final class WebViewAdController {

    public final Scanner scanner;

    public final ListenerSetNotifier webViewBinder;

    public final ResponseSource requestFactory;

    public final FrameListener frameListener;

    public final CompositeListener touchHandler;

    public final ListenerSet3 renderer;

    /**
     * Runs both viewability listeners that configureWebView registers.
     */
    public final Executor executor;

    public final ViewMonitor viewabilityTracker;

    public final ActiveViewTracker clickRecorder;

    public final ClickListener clickHandler;

    /**
     * May be null, as the constructor marks it; configureWebView passes it to the web view client
     * as it is.
     */
    public final WebViewAdapter2 optionalInfo;

    public final AdSettings signalRecorder;

    public final Settings4 stateStore;

    public final ResultCallback7 logger;

    public final ActionReporter mutator;

    public final AssetLoader assetLoader;

    public final AttributionUrlHandler adFrame;

    public final TouchEventHandler touchCallback;

    public final BoundedRecordCache resourceLoader;

    public final ScheduledEventReporter urlLoader;

    public final Observer clickUrlResolver;

    public WebViewAdController(ListenerSetNotifier webViewBinder, ResponseSource requestFactory,
                               FrameListener frameListener,
                               CompositeListener touchHandler,
                               ListenerSet3 renderer, Executor executor,
                               ViewMonitor viewabilityTracker, ActiveViewTracker clickRecorder,
                               ClickListener clickHandler,
                               @Nullable WebViewAdapter2 optionalInfo,
                               AdSettings signalRecorder, Scanner scanner, Settings4 stateStore,
                               ResultCallback7 logger, ActionReporter mutator, AssetLoader assetLoader,
                               AttributionUrlHandler adFrame,
                               TouchEventHandler touchCallback,
                               BoundedRecordCache resourceLoader,
                               ScheduledEventReporter urlLoader,
                               Observer clickUrlResolver) {
        this.webViewBinder = webViewBinder;
        this.requestFactory = requestFactory;
        this.frameListener = frameListener;
        this.touchHandler = touchHandler;
        this.renderer = renderer;
        this.executor = executor;
        this.viewabilityTracker = viewabilityTracker;
        this.clickRecorder = clickRecorder;
        this.clickHandler = clickHandler;
        this.optionalInfo = optionalInfo;
        this.signalRecorder = signalRecorder;
        this.scanner = scanner;
        this.stateStore = stateStore;
        this.logger = logger;
        this.mutator = mutator;
        this.assetLoader = assetLoader;
        this.adFrame = adFrame;
        this.touchCallback = touchCallback;
        this.resourceLoader = resourceLoader;
        this.urlLoader = urlLoader;
        this.clickUrlResolver = clickUrlResolver;
    }

    public static final FutureResult loadHtml(CancelHolder webView, String baseUrl, String html,
                                              MetricsSink metrics, LoadResponse response) {

        // 如果WEBVIEW_METRICS_ENABLED开关打开，发送SignalMetric.RENDERING_WEBVIEW_LOAD_HTML_START时间
        FlagValue metricsFlag = AdFlags.WEBVIEW_METRICS_ENABLED;
        if (ConfigManager.getInstance().get(metricsFlag)) {
            long time = ServiceLocator.getClock().elapsedRealtime();
            metrics.record(SignalMetric.RENDERING_WEBVIEW_LOAD_HTML_START.getName(), time);
        }

        // The future is returned before loading finishes; the WebViewLoadListener created below
        // receives it together with the metrics sink.
        SafeSettableFuture future = new SafeSettableFuture();

        // 如果WEBVIEW_TRACING_ENABLED开关打开
        FlagValue tracingFlag = AdFlags.WEBVIEW_TRACING_ENABLED;
        if (ConfigManager.getInstance().get(tracingFlag)) {
            Context context = webView.getContext();

            // 构造Request builder
            AdRequestBuilder builder = AdRequestBuilderFactory.create(
                    context, 112);

            builder.clearTestDevices();

            LoadTimer.startTracking(future, response, builder);
        }

        AdWebViewClient webViewClient = webView.getWebViewClient();
        WebViewLoadListener listener = new WebViewLoadListener(metrics, future);
        // The listener is installed before loadData, so the load starts with it already attached
        // to the client.
        webViewClient.setLoadListener(listener);

        webView.loadData(baseUrl, html, null);
        return future;
    }

    /**
     * 初始化WebView配置
     */
    public final void configureWebView(CancelHolder webView, boolean mw, ViewOptions viewOption,
                                       MetricsSink metrics) {

        // 如果WEBVIEW_METRICS_ENABLED开关打开
        FlagValue metricsFlag = AdFlags.WEBVIEW_METRICS_ENABLED;
        if (ConfigManager.getInstance().get(metricsFlag)) {
            long clock = ServiceLocator.getClock().elapsedRealtime();
            metrics.record(SignalMetric.RENDERING_CONFIGURE_WEBVIEW_START.getName(), clock);
        }

        // 初始化WebViewClient
        AdWebViewClient webViewClient = webView.getWebViewClient();
        // The first, fourth and fifth arguments are lambdas, so webViewBinder, renderer and
        // requestFactory are called only when the client invokes them, not during configuration;
        // several slots are given null.
        webViewClient.configure(
                () -> webViewBinder.dispatchEvent(),
                frameListener,
                touchHandler,
                (first, second) -> renderer.onMessage(first, second),
                () -> requestFactory.createRequest(),
                mw,
                viewOption,
                clickHandler,
                new ViewStateListener(this),
                optionalInfo,
                stateStore,
                logger,
                mutator,
                null,
                assetLoader,
                null,
                null,
                null,
                adFrame,
                resourceLoader,
                urlLoader,
                clickUrlResolver
        );

        // 添加webview点击事件
        webView.setOnTouchListener(new TouchDelegateListener(this));
        webView.setOnClickListener(view -> clickHandler.onClick());

        // 如果TOUCH_SIGNALS_ENABLED开关打开
        FlagValue touchSignalsFlag = AdFlags.TOUCH_SIGNALS_ENABLED;
        if (ConfigManager.getInstance().get(touchSignalsFlag)) {
            TouchSignalCollector collector = signalRecorder.getTouchSignalCollector();
            // When no collector is returned, touch signals are not tracked even with the flag on.
            if (collector != null) {
                collector.trackView(webView.getView());
            }
        }

        // 添加View监测
        ViewMonitor viewabilityTracker = this.viewabilityTracker;
        Executor executor = this.executor;
        // The web view itself and a ViewabilityListener wrapping it are both registered on the
        // same executor before setView binds the underlying View.
        viewabilityTracker.addListener(webView, executor);
        viewabilityTracker.addListener(new ViewabilityListener(webView), executor);
        viewabilityTracker.setView(webView.getView());

        // 添加一个消息回调监测
        webView.addMessageHandler("/trackActiveViewUnit", (view, params) -> clickRecorder.addListener(webView));
        clickRecorder.setViewRef(webView);

        // 如果处理WEBVIEW_METRICS_ENABLED开关
        if (ConfigManager.getInstance().get(metricsFlag)) {
            long clock = ServiceLocator.getClock().elapsedRealtime();
            metrics.record(SignalMetric.RENDERING_CONFIGURE_WEBVIEW_END.getName(), clock);
        }
    }

    // WebView点击事件
    public final boolean handleTouch(View view, MotionEvent touch) {
        // 如果TOUCH_EVENTS_ENABLED开关打开，记录按下事件
        FlagValue touchEventsFlag = AdFlags.TOUCH_EVENTS_ENABLED;
        if (ConfigManager.getInstance().get(touchEventsFlag)) {
            // Only ACTION_DOWN events reach touchCallback, and only with the flag on; a null event
            // is skipped.
            if (touch != null && touch.getAction() == MotionEvent.ACTION_DOWN) {
                touchCallback.onTouch(touch);
            }
        }

        // This runs for every event passed here, whatever its action, not only for taps.
        clickHandler.onClick();

        if (view != null) {
            // performClick lets the view run its own click handling, including any click listener
            // set on it.
            view.performClick();
        }

        // Returning false leaves the event unconsumed, so when this serves as a touch listener the
        // view still handles the event itself.
        return false;
    }

    public final ResponseSource getRequestFactory() {
        return this.requestFactory;
    }

    public final Scanner getScanner() {
        return this.scanner;
    }
}
