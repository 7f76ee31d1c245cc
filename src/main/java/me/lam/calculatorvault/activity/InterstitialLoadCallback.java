/*
 * Receives the result of an interstitial ad load for MainActivity. On success it stores the ad in
 * the activity's interstitialAd field and attaches an InterstitialShowCallback to it. On failure
 * it clears that field, so the activity treats no ad as ready.
 */
package me.lam.calculatorvault.activity;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import unnamed.AdCallbackBase;
import unnamed.JsonResponseError;
import androidx.annotation.NonNull;

public class InterstitialLoadCallback extends AdCallbackBase<InterstitialAd> {

    public final MainActivity activity;
    public final Context context;

    public InterstitialLoadCallback(final MainActivity activity, final Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
        super.onAdLoaded(loadedAd);
        activity.interstitialAd = loadedAd;
        activity.interstitialAd.setCallback(new InterstitialShowCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull JsonResponseError errorInfo) {
        super.onAdFailedToLoad(errorInfo);
        activity.interstitialAd = null;
    }
}
