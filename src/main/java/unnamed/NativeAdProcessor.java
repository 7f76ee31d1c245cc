/*
 * Turns an ad response that carries ad JSON into native ad components through chained futures on
 * the given executor. A pooled JS engine from assetLoader preprocesses the JSON into an array of
 * entries and is then handed back. After that, one component is built per requested ad, each with
 * its own engine, click listener and optional ad view, and then rendered and configured. Timing
 * metrics go to timingRecorder only when the matching config flags are on.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Native ad rendering implementation.
 *
 * <p>Preprocesses the ad JSON of a response in a JS engine and builds one ad component for each
 * returned entry.
 */
public final class NativeAdProcessor implements LocalMarker {
  public final VersionInfoParcel versionInfo;
  public final Context context;
  public final AdViewConfig adConfig;

  public final NativeAdRenderer renderer;
  public final ListeningExecutorService2 executor;
  public final NativeAdComponentLoader componentFactory;
  public final ObjectPool2 assetLoader;
  public final NativeViewBinder viewBinder;
  public final MetricsSink timingRecorder;

  public NativeAdProcessor(
      NativeAdRenderer renderer,
      ListeningExecutorService2 executor,
      NativeAdComponentLoader componentFactory,
      ObjectPool2 assetLoader,
      NativeViewBinder viewBinder,
      MetricsSink timingRecorder,
      VersionInfoParcel versionInfo,
      Context context,
      AdViewConfig adConfig) {
    this.versionInfo = versionInfo;
    this.context = context;
    this.adConfig = adConfig;
    this.renderer = renderer;
    this.executor = executor;
    this.componentFactory = componentFactory;
    this.assetLoader = assetLoader;
    this.viewBinder = viewBinder;
    this.timingRecorder = timingRecorder;
  }

  /**
   * Accepts only responses where both the ad and its ad JSON are present; createHandler reads
   * response.ad.adJson without checking.
   */
  @Override
  public final boolean canHandle(ServicePair pair, AdResponse3 response) {
    return response.ad != null && response.ad.adJson != null;
  }

  @Override
  public final ListenableFuture createHandler(ServicePair pair, AdResponse3 response) {
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_TIMING)) {
      timingRecorder.record(
          SignalMetric.RENDERING_NATIVE_ADS_NATIVE_JS_WEBVIEW_START.getName(),
          ServiceLocator.getClock().now());
    }
    // Engine taken from the pool; the preprocessing callback below releases it once the JS call
    // returns.
    ListenableFuture jsEngine = assetLoader.acquire();

    DataSource dcDataSource =
        engineResult -> {
          NativeJsEngine engine = (NativeJsEngine) engineResult;
          if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_TIMING)) {
            timingRecorder.record(
                SignalMetric.RENDERING_NATIVE_ADS_PREPROCESS_START.getName(),
                ServiceLocator.getClock().now());
          }
          JSONObject jsSdkParams = new JSONObject();
          // isNonagon is always sent; skipDeepLinkValidation is added only when its flag is on and
          // the device runs API 30 or higher.
          jsSdkParams.put("isNonagon", true);
          if ((Boolean) ConfigManager.getInstance().get(AdFlags.SKIP_DEEP_LINK_VALIDATION)
              && ApiLevels.isAtLeastApi30()) {
            jsSdkParams.put("skipDeepLinkValidation", true);
          }
          JSONObject json = new JSONObject();
          json.put("response", response.ad.adJson);
          json.put("sdk_params", jsSdkParams);
          // The JS result is handled on executor; this future fails when the call fails, and also
          // when the returned success field is false or missing.
          return Futures.transformAsync(
              engine.callJsFunction("google.afma.nativeAds.preProcessJson", json),
              input -> {
                JSONObject jsonObject = (JSONObject) input;
                // Return the JS engine to the pool.
                assetLoader.release(Futures.immediateFuture(engine));
                // The engine is already back in the pool here, so a rejected result does not keep
                // it out.
                if (!jsonObject.optBoolean("success")) {
                  throw new ValidationException("process json failed");
                }
                if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_TIMING)) {
                  timingRecorder.record(
                      SignalMetric.RENDERING_NATIVE_ADS_PREPROCESS_END.getName(),
                      ServiceLocator.getClock().now());
                }
                return Futures.immediateFuture(jsonObject.getJSONObject("json").getJSONArray(""));
              },
              executor);
        };

    ListenableFuture components =
        Futures.transformAsync(jsEngine, dcDataSource, executor);

    return Futures.transformAsync(
        components,
        componentsResult -> {
          JSONArray components1 = (JSONArray) componentsResult;
          // An empty array fails the whole handler with error code 3 instead of yielding an empty
          // list.
          if (components1.length() == 0) {
            return Futures.immediateFailedFuture(new ErrorCodeException3(3));
          }
          // Requested ad count; any value of 1 or less takes the single-component branch below.
          int desiredAdCount = pair.first.first.count;
          if (desiredAdCount > 1) {
            int availableAdCount = components1.length();
            if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_ARRAY_SIZE)) {
              timingRecorder.recordValue("", String.valueOf(availableAdCount));
            }
            // Fills for the number of components actually built: 3 requested and 2 available gives
            // fill(2).
            assetLoader.fill(Math.min(availableAdCount, desiredAdCount));

            List<ListenableFuture> resultList = new ArrayList<>(desiredAdCount);
            // Slots beyond the available entries get failed futures, so 3 requested and 2
            // available gives two component futures and a failure at index 2.
            for (int i = 0; i < desiredAdCount; i++) {
              if (i < availableAdCount) {
                resultList.add(
                    createNativeComponent(pair, response, components1.getJSONObject(i)));
              } else {
                resultList.add(Futures.immediateFailedFuture(new ErrorCodeException3(3)));
              }
            }
            // successfulAsList puts null in place of each failed element instead of failing, so
            // the result keeps one slot per requested ad.
            return Futures.successfulAsList((List) resultList);
          } else {
            // Uses only the first entry even when the array holds more.
            ListenableFuture newComponent =
                createNativeComponent(pair, response, components1.getJSONObject(0));
            return Futures.transform(newComponent, SingletonListFunction.INSTANCE, executor);
          }
        },
        executor);
  }

  /**
   * Builds one component for a single JSON entry. It takes an engine, creates the click listener
   * and the optional ad view, and starts the component load, then renders and configures once both
   * futures succeed.
   */
  public final ListenableFuture createNativeComponent(
      ServicePair pair, AdResponse3 response, JSONObject jsonObject) {
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_WEBVIEW_TIMING)) {
      timingRecorder.record(
          SignalMetric.RENDERING_WEBVIEW_CREATION_START.getName(),
          ServiceLocator.getClock().now());
    }
    ListenableFuture engine = assetLoader.acquire();
    WebViewAdapter2 webView = null;
    ClickListener clickListener;

    // With the flag off no ad view is made, so the click listener and the rendered component both
    // get null for it.
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_CREATE_AD_VIEW)) {
      webView = AdViewCreator2.createAdView(context, versionInfo, response, adConfig);
      clickListener = new ClickListener(context, webView, null);
    } else {
      clickListener = new ClickListener(context, null, null);
    }

    // webView is assigned twice, so the lambda cannot capture it; it can capture this copy.
    WebViewAdapter2 finalWebView = webView;
    ClickListener finalClickListener = clickListener;
    ListenableFuture componentFuture =
        componentFactory.createComponent(
            pair, response, jsonObject, finalClickListener, finalWebView);
    // The callable runs only after both futures succeed, so the get calls inside return at once;
    // if either future fails, the returned future fails.
    return Futures.whenAllSucceed(engine, componentFuture)
        .call(
            () -> {
              Descriptor component = (Descriptor) componentFuture.get();
              NativeJsEngine engine1 = (NativeJsEngine) engine.get();
              if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_WEBVIEW_TIMING)) {
                timingRecorder.record(
                    SignalMetric.RENDERING_WEBVIEW_CREATION_END.getName(),
                    ServiceLocator.getClock().now());
              }

              ComponentFactory newComponent =
                  renderer.render(
                      new AdRequestKey(pair, response, null),
                      new Config2(component),
                      new ResponseData2(
                          jsonObject, engine1, finalClickListener, finalWebView));

              if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_WEBVIEW_TIMING)) {
                // One timestamp marks both the end of component creation and the start of
                // configuration.
                long now = ServiceLocator.getClock().now();
                timingRecorder.record(
                    SignalMetric.RENDERING_AD_COMPONENT_CREATION_END.getName(), now);
                timingRecorder.record(
                    SignalMetric.RENDERING_CONFIGURE_WEBVIEW_START.getName(), now);
              }
              // Configuration order: start the primary part, attach the engine, attach the
              // component data, then attach the view binder with the component's listener, before
              // build.
              newComponent.getPrimary().start();
              newComponent.getSecondary().attach(engine1);
              newComponent.getTertiary().attach(component.getData());
              newComponent
                  .getQuaternary()
                  .attach(viewBinder, component.getListener());
              if ((Boolean) ConfigManager.getInstance().get(AdFlags.NATIVE_ADS_WEBVIEW_TIMING)) {
                timingRecorder.record(
                    SignalMetric.RENDERING_CONFIGURE_WEBVIEW_END.getName(),
                    ServiceLocator.getClock().now());
              }
              return newComponent.build();
            },
            executor);
  }
}
