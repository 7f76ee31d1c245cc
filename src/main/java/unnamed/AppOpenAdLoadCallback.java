/*
 * Relays the result of one app open ad load to a listener once. Success passes the ad on, and a
 * load error is logged and forwarded to the listener's loadCallback. A success, failure or error
 * that is acted on drops both the listener and the ad unit id, so later calls do nothing.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenAdLoadCallback extends AdLoadCallbackBase {
    public @Nullable AdLoadListener3 callback;
    public @Nullable String adUnitId;

    public AppOpenAdLoadCallback(AdLoadListener3 listener, String adUnitId) {
        this.callback = listener;
        this.adUnitId = adUnitId;
    }

    @Override public final void onAdLoaded(AdServiceInterface3 ad) {
        if (this.callback == null) {
            return;
        }
        this.callback.onLoaded(ad);
        // With the listener cleared, later callbacks return early.
        this.callback = null;
        this.adUnitId = null;
    }

    /**
     * Clears the state without notifying the listener.
     */
    @Override public final void onFailure(int errorCode) {
        this.callback = null;
        this.adUnitId = null;
    }

    @Override public final void onAdLoadError(zze error) {
        if (this.callback == null) {
            return;
        }
        String errorText = error.OooOO0o().toString();
        // String.valueOf turns a null ad unit id into "null". The builder capacity adds 60 for the
        // fixed text: 46 characters before the error and 14 for " for ad unit: ".
        String unitId = String.valueOf(this.adUnitId);
        Logger2.error(new StringBuilder(unitId.length() + 60 + errorText.length()).append("Failed to load app open ad with error parcel: ").append(errorText).append(" for ad unit: ").append(unitId).toString());
        ((AppOpenAdLoadListener) this.callback).loadCallback.onAdFailedToLoad(error);
        this.callback = null;
        this.adUnitId = null;
    }
}
