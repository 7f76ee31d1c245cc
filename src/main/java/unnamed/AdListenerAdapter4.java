/*
 * Adapts ad lifecycle callbacks from several callback interfaces onto one MediationAdListener.
 * Every forwarded event carries the stored adapter, so the listener can tell which adapter raised
 * it. There is no state beyond the two references fixed at construction.
 */
package unnamed;

import com.google.ads.mediation.AbstractAdViewAdapter;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class AdListenerAdapter4 extends FullScreenCallback implements ResultListener4, EventHandler2, ImpressionListener {

    @VisibleForTesting
    public final AbstractAdViewAdapter adapter;

    @VisibleForTesting
    public final MediationAdListener listener;

    /**
     * Dismissal is not forwarded to the listener.
     */
    @Override // unnamed.FullScreenCallback, unnamed.ImpressionListener
    public final void onAdDismissed() {
    }

    public AdListenerAdapter4(AbstractAdViewAdapter abstractAdViewAdapter, MediationAdListener mediationAdListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationAdListener;
    }

    @Override // unnamed.FullScreenCallback
    public final void onAdShown() {
        this.listener.onAdShown(this.adapter);
    }

    @Override // unnamed.FullScreenCallback
    public final void onAdFailedToLoad(Event event, String str) {
        this.listener.onAdFailedToLoad(this.adapter, event, str);
    }

    @Override // unnamed.FullScreenCallback
    public final void onAdClicked() {
        this.listener.onAdClicked(this.adapter);
    }

    @Override // unnamed.EventHandler2
    public final void handle(Event event) {
        this.listener.onEventReceived(this.adapter, event);
    }

    @Override // unnamed.ResultListener4
    public final void onResult(LoadedAd requestHub) {
        this.listener.onAdLoaded(this.adapter, new LoadedAdWrapper(requestHub));
    }

    @Override // unnamed.FullScreenCallback
    public final void onAdFailedToShow(JsonResponseError adError) {
        this.listener.onAdFailedToShow(this.adapter, adError);
    }

    @Override // unnamed.FullScreenCallback, unnamed.ImpressionListener
    public final void onAdImpression() {
        this.listener.onAdImpression(this.adapter);
    }

    @Override // unnamed.FullScreenCallback
    public final void onAdSkipped() {
        this.listener.onAdSkipped(this.adapter);
    }
}
