/*
 * Adapts the forwardAd* hooks of AdCallbackBase onto an optional AdCallback, calling the matching
 * listener method when a listener was supplied and doing nothing otherwise.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.internal.client.zze;

public final class AdCallbackForwarder extends AdCallbackBase {
    /**
     * May be null. Each forward method copies it into a local and checks it before use, so a
     * missing listener turns every event into a no-op.
     */
    @Nullable
    public final AdCallback listener;

    public AdCallbackForwarder(@Nullable AdCallback adCallback) {
        this.listener = adCallback;
    }

    @Override
    public final void forwardAdImpression() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdImpression();
        }
    }

    @Override
    public final void forwardAdLoaded() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdLoaded();
        }
    }

    @Override
    public final void forwardAdClicked() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdClicked();
        }
    }

    @Override
    public final void forwardAdClosed() {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            adCallback.onAdClosed();
        }
    }

    @Override
    public final void forwardAdError(zze error) {
        AdCallback adCallback = this.listener;
        if (adCallback != null) {
            // The error is converted with toAdError only when a listener exists, so a null error
            // throws only in that case.
            adCallback.onAdError(error.toAdError());
        }
    }
}
