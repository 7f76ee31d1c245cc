/*
 * Loads and shows a rewarded ad through a remote manager obtained once, in the constructor, from a
 * builder given the context and ad unit id. Loading passes the request with a callback adapter
 * bound to this loader, and showing registers an event relay before calling show. A
 * RemoteException from either call is logged and swallowed.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class RemoteAdLoader implements AdLoader2 {

  public final RewardedAdWrapper remoteManager;
  public final AdListener3 listener;
  public final long timeoutMillis;

  public RemoteAdLoader(long timeoutMillis, Context context, AdListener3 adListener, AdManagerFactory loaderHost, String adUnitId) {
    this.timeoutMillis = timeoutMillis;
    listener = adListener;
    AdBuilder2 builder = loaderHost.newBuilder();
    builder.setContext(context);
    builder.setAdUnitId(adUnitId);
    // Only this manager is kept, so every later load and show call goes to the same instance.
    remoteManager = builder.build().getManager();
  }

  @Override
  public final void loadAd(zzm request) {
    try {
      // On failure the caller is not told; the error is only logged below.
      remoteManager.loadAd(request, new AdCallbackAdapter(this));
      return;
    }
    catch (RemoteException error) {
      int VERBOSE = AdsLog.NONE;
      Logger2.error("#007 Could not call remote method.", error);
      return;
    }
  }

  @Override
  public final void showAd() {
    try {
      RewardedAdWrapper manager = remoteManager;
      // The relay is registered before show, so events raised by show can already reach it.
      manager.setEventListener(new AdEventRelay(this));
      ObjectWrapper2 contextWrapper = ObjectWrapper2.wrap(null);
      manager.show(contextWrapper);
    }
    catch (RemoteException error) {
      int VERBOSE = AdsLog.NONE;
      Logger2.error("#007 Could not call remote method.", error);
    }
  }

  @Override
  public final void destroy() {
  }

  public final long getTimeoutMillis() {
    return timeoutMillis;
  }

  public final AdListener3 getListener() {
    return listener;
  }
}
