/*
 * Relays callbacks from the remote listener stub to two optional local receivers. Ad lifecycle
 * events go to the AdListener field, and reward events go to the EventListener field. Each relay
 * copies its field to a local variable and does nothing when that field is null, so callbacks that
 * arrive before setListener or setLoader, or after either is cleared, are dropped. A failure
 * reported only as an integer code is ignored. A failure that carries an error object is converted
 * through OooOO0O before it reaches the listener.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import androidx.annotation.Nullable;

public final class AdListenerBridge2 extends RemoteListenerStub {

    @Nullable
    public AdListener listener;
    public EventListener loader;

    @Override // unnamed.RemoteListenerStub
    public final void onAdShown() {
        // Reading the field once into a local means the null check and the call both use the same
        // reference, so a setListener(null) in between cannot cause a NullPointerException here.
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdShown();
        }
    }

    @Override // unnamed.RemoteListenerStub
    public final void onAdDismissed() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdDismissed();
        }
    }

    @Override // unnamed.RemoteListenerStub
    public final void onAdClicked() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override // unnamed.RemoteListenerStub
    public final void onAdImpression() {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdImpression();
        }
    }

    @Override // unnamed.RemoteListenerStub
    public final void onAdFailedWithCode(int i) {
    }

    @Override // unnamed.RemoteListenerStub
    public final void onRewardEarned(AdMetadata metadata) {
        EventListener eventListener = this.loader;
        if (eventListener != null) {
            // Each reward is wrapped in a new RewardItemWrapper before it is handed to the loader.
            eventListener.onEvent(new RewardItemWrapper(metadata));
        }
    }

    @Override // unnamed.RemoteListenerStub
    public final void onAdFailed(zze error) {
        AdListener adListener = this.listener;
        if (adListener != null) {
            adListener.onAdFailed(error.OooOO0O());
        }
    }

    public final void setListener(@Nullable AdListener adListener) {
        this.listener = adListener;
    }

    public final void setLoader(EventListener eventListener) {
        this.loader = eventListener;
    }
}
