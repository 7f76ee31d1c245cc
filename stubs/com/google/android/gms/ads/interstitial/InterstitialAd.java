package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import unnamed.AdCallbackBase;
import unnamed.FullScreenCallback;
import unnamed.JsonResponseError;

/**
 * Stand-in for the Mobile Ads SDK's interstitial (play-services-ads is not served here). Ad
 * services are not rebuilt: every load reports "no fill" to the callback, so no interstitial
 * ever exists.
 */
public abstract class InterstitialAd {

    private static final int ERROR_CODE_NO_FILL = 3;

    public static void load(Context context, String adUnitId, AdRequest request, AdCallbackBase<InterstitialAd> callback) {
        callback.onAdFailedToLoad(new JsonResponseError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null));
    }

    public abstract void setCallback(FullScreenCallback callback);

    public abstract void show(Activity activity);
}
