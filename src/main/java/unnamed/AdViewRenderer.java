/*
 * Renders an ad response that carries HTML into a WebView, wraps that view in a FrameLayout, and
 * hands back a future for the built ad component. canHandle only accepts responses with ad HTML.
 * createHandler then runs the rest on the executor: it sizes the ad, loads the WebView handle,
 * picks a container, builds the component through the factory, and loads the HTML. When the load
 * completes, it cleans up the handle and maps the result through AdResponseFunction. If the
 * render-timing flag is on, timing events are logged around the creation steps.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzfw;
import com.google.android.gms.ads.internal.client.zzr;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdViewRenderer implements ResponseHandler {
    public final Context context;
    public final ServiceFactory5 adFactory;
    public final Executor executor;
    public final AdLoaderSession2 adLoader;
    public final AdRequestConfig5 adOptions;
    public final Mapper mapper;
    public final MetricsSink eventLogger;

    public AdViewRenderer(
            ServiceFactory5 fourthProvider,
            Context context,
            Executor executor,
            AdLoaderSession2 iabConfig,
            AdRequestConfig5 adRequest,
            Mapper mapper,
            MetricsSink eventLogger) {
        this.context = context;
        this.adFactory = fourthProvider;
        this.executor = executor;
        this.adLoader = iabConfig;
        this.adOptions = adRequest;
        this.mapper = mapper;
        this.eventLogger = eventLogger;
    }

    @Override
    public final boolean canHandle(ServicePair service, AdResponse3 response) {
        // A response with no ad object, or an ad whose HTML is null, is left to some other
        // handler.
        return (response.ad != null && response.ad.adHtml != null);
    }

    @Override
    public final ListenableFuture createHandler(ServicePair service, AdResponse3 response) {
        // Chaining off an immediate null future moves the whole body onto the executor instead of
        // the calling thread. Any exception thrown inside the lambda becomes a failure of the
        // returned future rather than being thrown to the caller.
        ListenableFuture adContainerFuture =
                Futures.transformAsync(
                        Futures.immediateFuture(null),
                        unused -> {
                            // The flag is re-read before each timing event, so the start, end and
                            // component events are each logged only while the flag is on.
                            if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.renderTimingFlag)) {
                                eventLogger.log(
                                        SignalMetric.RENDERING_WEBVIEW_CREATION_START.getName(),
                                        ServiceLocator.getServices().currentTimeMillis());
                            }

                            // The ad size comes from the response's size list. The same size is
                            // later turned into a size spec for the component arguments, so both
                            // steps see the same dimensions.
                            zzr adSize = AdSizeFactory.createAdSize(context, response.adSizes);
                            CancelHolder webViewHandler =
                                    adLoader.loadAd(
                                            adSize, response, service.second.requestOptions);
                            webViewHandler.setAnalyticsLoggingEnabled(
                                    response.isAnalyticsLoggingEnabled);
                            ConfigManager configManager = ConfigManager.getInstance();
                            FlagValue bannerLayoutFlag = AdFlags.webViewLayoutFlag;
                            FrameLayout adContainer;
                            // The interscroller container is only used when the layout flag is on
                            // and the response is marked interscroller. Every other case gets an
                            // AdLayout configured by mapping the response.
                            if ((Boolean) configManager.getValue(bannerLayoutFlag) && response.isInterscroller) {
                                adContainer = BannerRequestFactory.create(context, webViewHandler.getWebView(), response);
                            } else {
                                adContainer =
                                        new AdLayout(
                                                context, webViewHandler.getWebView(), (AdLayoutOptions) mapper.apply(response));
                            }
                            if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.renderTimingFlag)) {
                                eventLogger.log(
                                        SignalMetric.RENDERING_WEBVIEW_CREATION_END.getName(),
                                        ServiceLocator.getServices().currentTimeMillis());
                            }
                            // The key carries the service pair and response with a null third
                            // value. The handle supplier is a lambda, so the handle is read from
                            // the WebView handler when the component asks for it, not at build
                            // time.
                            AdResponse adResponse =
                                    adFactory.createFor(
                                            new AdRequestKey(service, response, null),
                                            new AdRequestArgs(
                                                    adContainer,
                                                    webViewHandler,
                                                    () -> webViewHandler.getAdHandle(),
                                                    AdSizeFactory.toSizeSpec(adSize)));
                            if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.renderTimingFlag)) {
                                eventLogger.log(
                                        SignalMetric.RENDERING_AD_COMPONENT_CREATION_END.getName(),
                                        ServiceLocator.getServices().currentTimeMillis());
                            }
                            // The WebView is configured through the component's controller before
                            // any HTML is loaded into it.
                            adResponse
                                    .getWebViewController()
                                    .configureWebView(webViewHandler, false, null, eventLogger);
                            // Registers a CancelAction2 wrapping the WebView handler on the
                            // component's listener registry, to run on the background executor.
                            adResponse
                                    .getListenerRegistry()
                                    .addListener(
                                            new CancelAction2(webViewHandler),
                                            Scopes.backgroundExecutor);
                            String adHtml = response.ad.adHtml;
                            // The content URL is injected into the HTML only when the flag is on
                            // and the component's request settings report enabled. Otherwise the
                            // ad HTML is loaded unchanged.
                            if ((Boolean) ConfigManager.getInstance()
                                    .getValue(AdFlags.contentUrlFlag)
                                    && adResponse.getRequestSettings().isEnabled(true)) {
                                String imageUrl = HtmlUtils.extractUrl(response);
                                adHtml = HtmlUtils.injectUrl(adHtml, imageUrl);
                            }
                            ListenableFuture loadedFuture =
                                    adResponse
                                            .getWebViewController()
                                            .loadHtml(
                                                    webViewHandler,
                                                    response.ad.adBaseUrl,
                                                    adHtml,
                                                    eventLogger,
                                                    adFactory.getFourthService());
                            // For test-labelled responses, recursive data is collected from the
                            // handler once loading finishes.
                            if (response.renderTestLabel) {
                                loadedFuture.addListener(
                                        () -> webViewHandler.collectRecursiveData(), executor);
                            }

                            // A future listener runs whether the load succeeded or failed. So
                            // resources are released, and options applied, in both cases.
                            loadedFuture.addListener(
                                    () -> {
                                        webViewHandler.releaseResources();
                                        AdHandle adHandle = webViewHandler.getAdHandle();
                                        zzfw handleOptions = adOptions.adLoader;
                                        // Options are only applied when the ad options define some
                                        // and the handler exposes a handle. Either being null
                                        // skips the step.
                                        if (handleOptions != null && adHandle != null) {
                                            adHandle.applyOptions(handleOptions);
                                        }
                                        // A WebView that finished loading while detached from any
                                        // window is paused and marked paused, but only when the
                                        // pause flag is on.
                                        if ((Boolean) ConfigManager.getInstance()
                                                .getValue(AdFlags.pauseOnDetachFlag)
                                                && !webViewHandler.isAttachedToWindow()) {
                                            webViewHandler.onPause();
                                            webViewHandler.setPausedState(true);
                                        }
                                    },
                                    executor);

                            // The result completes with AdResponseFunction applied to the load
                            // result. A failed load fails the returned future as well.
                            return Futures.transform(
                                    loadedFuture,
                                    new AdResponseFunction(adResponse),
                                    Scopes.backgroundExecutor);
                        },
                        executor);

        return adContainerFuture;
    }
}
