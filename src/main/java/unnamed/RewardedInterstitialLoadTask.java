/*
 * When run, loads a rewarded interstitial ad by passing the request's delegate and the callback to
 * a new RemoteAdManager for the ad unit.
 */
package unnamed;

import android.content.Context;

/** Load rewarded interstitial Ad */
public final class RewardedInterstitialLoadTask implements Runnable {

  public final Context context;
  public final String adUnitId;
  public final AdRequest2 requestBuilder;
  public final AbstractListenable callback;

  public RewardedInterstitialLoadTask(Context context, String adUnitId, AdRequest2 requestBuilder,
      AbstractListenable callback) {
    this.context = context;
    this.adUnitId = adUnitId;
    this.requestBuilder = requestBuilder;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      new RemoteAdManager(context, adUnitId).loadAd(requestBuilder.getDelegate(),
          callback);
    } catch (IllegalStateException e) {
      AdErrorReporters.get(context).report(e, "RewardedInterstitialAdManager.load");
    }
  }
}
