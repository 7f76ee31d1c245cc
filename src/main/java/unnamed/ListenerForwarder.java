/*
 * Translates AdEventListener callbacks into FullScreenCallback calls, and each forward first
 * checks for a null listener, so with no listener every callback does nothing. The mapping does
 * not follow the names. onAdImpression and onAdFailed forward nothing, so impressions and failures
 * to show reach the callback only through other events.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public final class ListenerForwarder extends AdEventListener {
    public final FullScreenCallback listener;

    public ListenerForwarder(FullScreenCallback listener) {
        this.listener = listener;
    }

    /**
     * A load is reported as an impression.
     */
    @Override // unnamed.AdEventListener
    public final void onAdLoaded() {
        FullScreenCallback fullScreenCallback = this.listener;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdImpression();
        }
    }

    @Override // unnamed.AdEventListener
    public final void onAdImpression() {
    }

    @Override // unnamed.AdEventListener
    public final void onAdClosed() {
        FullScreenCallback fullScreenCallback = this.listener;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdDismissed();
        }
    }

    @Override // unnamed.AdEventListener
    public final void onAdFailed(int errorCode) {
    }

    @Override // unnamed.AdEventListener
    public final void onAdLeftApplication() {
        FullScreenCallback fullScreenCallback = this.listener;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdSkipped();
        }
    }

    @Override // unnamed.AdEventListener
    public final void onAdClicked() {
        FullScreenCallback fullScreenCallback = this.listener;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdClicked();
        }
    }

    @Override // unnamed.AdEventListener
    public final void onVideoEnd() {
        FullScreenCallback fullScreenCallback = this.listener;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdShown();
        }
    }

    @Override // unnamed.AdEventListener
    public final void onVideoPlay() {
        FullScreenCallback fullScreenCallback = this.listener;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdLoaded();
        }
    }

    @Override // unnamed.AdEventListener
    public final void onAdResult(zze error) {
        FullScreenCallback fullScreenCallback = this.listener;
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdFailedToShow(error.toAdError());
        }
    }

    public final FullScreenCallback getListener() {
        return this.listener;
    }
}
