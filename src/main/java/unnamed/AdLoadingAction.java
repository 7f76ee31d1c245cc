/*
 * Runs an ad load stage through a mediation adapter carried in the parameters' payload. execute
 * registers a request with the loader, hooks an AdapterCallback for that adapter onto the
 * request's future on the stored executor, points the listener at the request's delegate and
 * returns the request's result. undo calls the adapter's loadAd directly, passing the stored
 * context, the request parameters and the response serialized as strings.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class AdLoadingAction implements Stage {
  public final Context context;
  public final VersionInfoParcel versionInfo;
  public final ProviderFactory15 loader;
  public final Executor executor;

  public AdLoadingAction(Context context, VersionInfoParcel versionInfo, ProviderFactory15 loader, Executor executor) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.loader = loader;
    this.executor = executor;
  }

  @Override
  public final Object execute(ServicePair y, AdResponse3 n, AdLoadParams gm) throws AdException, ScopedException {
    // The request key combines the service pair, the response and the parameters' string key.
    AdRequestKey requestKey = new AdRequestKey(y, n, gm.key);
    InterstitialShower adLoader = new InterstitialShower(this, gm, n);
    ViewTarget2 adLoadInfo = new ViewTarget2(adLoader, null);
    AdLoadHandle adLoadFuture = loader.createRequest(requestKey, adLoadInfo);

    // The callback runs on the stored executor once the future completes; gm.payload must be a
    // MediationAdapter or the cast throws ClassCastException.
    adLoadFuture.getFuture().addListener(new AdapterCallback((MediationAdapter) gm.payload), executor);

    ((RemoteService) gm.listener).setDelegate(adLoadFuture.getDelegate());

    return adLoadFuture.getResult();
  }

  @Override
  public final void undo(ServicePair y, AdResponse3 n, AdLoadParams gm) throws AdException {
    MediationAdapter adapter = (MediationAdapter) gm.payload;
    AdRequestConfig5 adConfig = y.requestContext.config;
    // The response data is passed in its toString form and the ad as a JSON string.
    String configString = n.data.toString();
    String json = JsonUtils.toJsonString(n.ad);
    Context context = this.context;
    AdEventListener2 listener = (AdEventListener2) gm.listener;
    // Here gm.listener must implement AdEventListener2, while execute needs it to be a
    // RemoteService.
    adapter.loadAd(context, adConfig.requestParams, configString, json, listener);
  }

  public final VersionInfoParcel getVersionInfo() {
    return versionInfo;
  }
}
