/*
 * Implements the stage interface for banner ads. execute picks a view: normally the stored
 * interscrollerView, but when the interscroller flag is on and the response is an interscroller,
 * it takes the view from the remote session. If that session is connected, it rebuilds the view on
 * the background scope and blocks for the result. The view is then attached to the loader's
 * response, ready content goes to the load listener, and the response's result is returned. undo
 * asks the payload service to load a rewarded or interstitial ad, using the same flag and response
 * test. setListener must run before an interscroller execute.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class BannerAdapterWrapper implements Stage {
  public View interscrollerView;
  public RemoteSession listener;
  public final Context context;
  public final ServiceFactory5 adLoader;

  public BannerAdapterWrapper(Context context, ServiceFactory5 adLoader) {
    this.context = context;
    this.adLoader = adLoader;
  }

  @Override
  public final Object execute(
      ServicePair serviceTriple, AdResponse3 response, AdLoadParams loadParams)
      throws AdException, ScopedException {

    // This falls back to the view set through setInterscrollerView, which stays null if that
    // setter was never called; outside the interscroller path it is passed on without a null
    // check.
    View interscroller = interscrollerView;
    boolean isConnected;
    if ((Boolean) ConfigManager.getInstance().get(AdFlags.interscrollerEnabled)
        && response.isInterscroller) {
      try {
        interscroller = (View) DynamicWrapper.unwrap(listener.getSession());
        isConnected = listener.isConnected();
      } catch (RemoteException e) {
        throw new AdException(e);
      }

      // Only the interscroller path rejects a null view; a session that returns no view fails the
      // load here instead of attaching null later.
      if (interscroller == null) {
        throw new AdException(
            new Exception("BannerRtbAdapterWrapper interscrollerView should not be null"));
      }

      if (isConnected) {
        View sourceView = interscroller;
        // The chain starts from an immediate null, so building the view runs as a step on the
        // background scope rather than on the calling thread. future.get then blocks until that
        // step finishes. An interrupt or a failure surfaces as AdException.
        Future future = FutureUtils.chain(FutureUtils.immediate(null),
            result -> FutureUtils.immediate(
                BannerRequestFactory.create(context, sourceView, response)),
            Scopes.background);

        try {
          interscroller = (View) future.get();
        } catch (InterruptedException | ExecutionException e) {
          throw new AdException(e);
        }
      }
    }
    ServiceFactory5 loader = adLoader;
    AdRequestKey key =
          new AdRequestKey(serviceTriple, response, loadParams.key);
      // Only the first entry of the response's ad sizes is used for the request arguments.
      AdRequestArgs args =
          new AdRequestArgs(
              interscroller, null,
              new ListenerBridge(loadParams),
              (AdSizeInfo) response.adSizes.get(0));
    AdResponse service = loader.createFor(key, args);
    service.getViewHolder().attachView(interscroller);
    ((AdViewCallback) loadParams.listener).onAdReady(service.getContent());
    return service.getResult();
  }

  @Override
  public final void undo(ServicePair serviceTriple, AdResponse3 response, AdLoadParams loadParams)
      throws AdException {
    try {
      // The payload must be an AdLoaderService, or the cast throws. The watermark is set as the ad
      // unit id before either load starts.
      AdLoaderService adLoaderService = (AdLoaderService) loadParams.payload;
      adLoaderService.setAdUnitId(response.watermark);
      // The same flag-and-response test as in execute selects the rewarded load; every other case
      // takes the interstitial load with identical arguments.
      if ((Boolean) ConfigManager.getInstance().get(AdFlags.interscrollerEnabled)
          && response.isInterscroller) {
        adLoaderService.loadRewardedAd(
            response.bidResponse,
            response.data.toString(),
            (serviceTriple).first.first.requestParams,
            DynamicWrapper.wrap(context),
            new AdLoadListener(this, loadParams, null),
            (AdEventListener2) loadParams.listener,
            (serviceTriple).first.first.adSize);
      } else {
        adLoaderService.loadInterstitialAd(
            response.bidResponse,
            response.data.toString(),
            (serviceTriple).first.first.requestParams,
            DynamicWrapper.wrap(context),
            new AdLoadListener(this, loadParams, null),
            (AdEventListener2) loadParams.listener,
            (serviceTriple).first.first.adSize);
      }
    } catch (RemoteException e) {
      // A RemoteException from setting the id or from either load is rethrown wrapped in
      // AdException.
      throw new AdException(e);
    }
  }

  public final void setInterscrollerView(View interscrollerView) {
    this.interscrollerView = interscrollerView;
  }

  public final void setListener(RemoteSession listener) {
    this.listener = listener;
  }
}
