/*
 * Reacts to a shown interstitial for MainActivity, reaching the activity and context through the
 * load callback that created it. Dismissal and a failure to show are handled alike: the ad slot is
 * cleared, the action waiting in runAfterAd runs, and a new ad is requested. The clearing has to
 * come first, because loadInterstitialAd does nothing while an ad is still stored.
 */
package me.lam.calculatorvault.activity;

import unnamed.AdErrorInfo;
import unnamed.FullScreenCallback;
import androidx.annotation.NonNull;

public class InterstitialShowCallback extends FullScreenCallback {

    public final InterstitialLoadCallback loadCallback;

    public InterstitialShowCallback(final InterstitialLoadCallback callback) {
        loadCallback = callback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdDismissed() {
        loadCallback.activity.interstitialAd = null;
        loadCallback.activity.runPendingAction();
        loadCallback.activity.loadInterstitialAd(loadCallback.context);
    }

    @Override
    public void onAdFailedToShow(@NonNull AdErrorInfo errorInfo) {
        loadCallback.activity.interstitialAd = null;
        loadCallback.activity.runPendingAction();
        loadCallback.activity.loadInterstitialAd(loadCallback.context);
    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShown() {

    }
}
