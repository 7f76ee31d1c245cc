/*
 * Runnable that loads an ad for one ad unit. run builds a RemoteAdManager for the stored context
 * and unit id, then hands it the request's delegate and the callback.
 */
package unnamed;

import android.content.Context;

public final class RewardedInterstitialLoader implements Runnable {

    public final Context context;

    public final String adUnitId;

    public final RequestParams requestFactory;

    public final AbstractListenable callback;

    public RewardedInterstitialLoader(Context context, String str, RequestParams requestParams, AbstractListenable abstractListenable) {
        this.context = context;
        this.adUnitId = str;
        this.requestFactory = requestParams;
        this.callback = abstractListenable;
    }

    @Override
    public final void run() {
        AbstractListenable abstractListenable = this.callback;
        RequestParams requestParams = this.requestFactory;
        Context context = this.context;
        String str = this.adUnitId;
        try {
            new RemoteAdManager(context, str).loadAd(requestParams.getDelegate(), abstractListenable);
        } catch (IllegalStateException e) {
            AttributionRegistry.getInstance(context).report(e, "RewardedInterstitialAd.load");
        }
    }
}
