/*
 * Delivers one interstitial load outcome to a listener. complete hands the loaded ad to the
 * listener. onAdFailedToLoad logs the error with the ad unit id and notifies the listener's
 * context. Both paths clear all three fields afterwards, so only the first outcome is delivered
 * and later calls do nothing.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.internal.client.zze;

public final class InterstitialLoadCallback extends AdLoadCallbackBase {
    @Nullable
    public AdLoadListener3 listener;
    @Nullable
    public String adUnitId;
    @Nullable
    public AdServiceInterface2 ad;

    public InterstitialLoadCallback(AdServiceInterface2 ad, AdLoadListener3 listener, String adUnitId) {
        this.ad = ad;
        this.listener = listener;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void complete() {
        // The fields are copied into locals so the null check and the call use the same
        // references.
        AdLoadListener3 currentListener = listener;
        AdServiceInterface2 currentAd = ad;
        if (currentAd != null && currentListener != null) {
            currentListener.onAdLoaded(currentAd);
            ad = null;
            listener = null;
            adUnitId = null;
        }
    }

    @Override
    public final void onAdFailedToLoad(zze error) {
        AdLoadListener3 currentListener = listener;
        if (ad != null && currentListener != null) {
            String errorText = error.OooOO0o().toString();
            String unitId = adUnitId;
            int errorLength = errorText.length();
            int unitIdLength = String.valueOf(unitId).length();
            // Capacity 57 is the length of the two literal pieces, 43 plus 14; a null unit id is
            // appended as "null", which is why its length comes from String.valueOf.
            Logger2.log((new StringBuilder(errorLength + 57 + unitIdLength)).append("Failed to load interstitial ad with error: ").append(errorText).append(" for ad unit: ").append(unitId).toString());
            ((OverlayAdapter)currentListener).context.notifyLoadFailed(error);
            ad = null;
            listener = null;
            adUnitId = null;
        }
    }
}
