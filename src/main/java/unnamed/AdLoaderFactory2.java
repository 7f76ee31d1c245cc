/*
 * Builds and starts one ad load per call. loadAd fills the injected pipeline builder with the
 * request config, network extras and a ResultTriple callback that holds the service pair, response
 * and tracker, and attaches the error handler only when a config flag is on. It then hands the
 * built parameters and the timeout policy to a new loader builder from the session source. The
 * presenter that builder's factory creates runs the load, and its future is returned.
 */
package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

public final class AdLoaderFactory2 extends RequestHandler4 {
  public final AdManagerFactory sessionSource;
  public final PipelineProvider requestBuilder;
  public final SessionProvider4 timeoutPolicy;
  public final RequestTracker signalListener;
  public final HandlerProvider errorHandler;

  public AdLoaderFactory2(
      AdManagerFactory sessionSource,
      PipelineProvider requestBuilder,
      SessionProvider4 timeoutPolicy,
      RequestTracker signalListener,
      HandlerProvider errorHandler) {
    this.sessionSource = sessionSource;
    this.requestBuilder = requestBuilder;
    this.timeoutPolicy = timeoutPolicy;
    this.signalListener = signalListener;
    this.errorHandler = errorHandler;
  }

  @Override
  public final ListenableFuture loadAd(
      AdRequestConfig5 requestConfig5,
      Bundle networkExtras,
      AdResponse3 adResponse3,
      ServicePair servicePair) {
    // This is the injected builder itself, not a copy, so every call reconfigures the same object
    // before building.
    PipelineProvider processStep = requestBuilder;
    processStep.setRequestConfig(requestConfig5);
    processStep.setExtras(networkExtras);
    processStep.setCallback(
        new ResultTriple(
            servicePair, adResponse3, signalListener));
    // The flag is read from ConfigManager on each call; when it is false, this call sets no error
    // handler.
    if (((Boolean)
        ConfigManager.getInstance().get(AdFlags.ERROR_HANDLER_FLAG))) {
      processStep.setErrorHandler(errorHandler);
    }
    AdLoaderBuilder adLoaderBuilder = sessionSource.createLoaderBuilder();
    adLoaderBuilder.setParams(processStep.build());
    adLoaderBuilder.setTimeoutPolicy(timeoutPolicy);
    // The presenter loads with its own config, read back from it, rather than with a value passed
    // in here.
    AdPresenter adPresenter = adLoaderBuilder.getFactory().create();
    return adPresenter.load(adPresenter.getConfig());
  }
}
