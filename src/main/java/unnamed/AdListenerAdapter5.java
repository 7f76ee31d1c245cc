/*
 * Each forwarding method reads the listener into a local, does nothing when it is null, and
 * otherwise calls the matching ListenerCallback method with ObjectWrapper2.wrap(adObject) as the
 * first argument, so the receiver sees which adapter raised the event. Both fields are set once in
 * the constructor and never change, so every call of one instance reports the same adapter to the
 * same listener. The callback names mostly match one to one; the video and reward methods below
 * differ.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzcbg;

/**
 * Forwards adapter callbacks to the ListenerCallback, wrapping adObject on each call. Callbacks
 * with empty bodies are dropped.
 */
public final class AdListenerAdapter5 extends AdapterListenerBase {
    /**
     * The adapter that raised the events, wrapped again on each forwarded call.
     */
    public final MediationAdapter adObject;
    public final ListenerCallback listener;

    public AdListenerAdapter5(MediationAdapter adapter, ListenerCallback listenerCallback) {
        this.adObject = adapter;
        this.listener = listenerCallback;
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        // The field is read once into a local before the check. A null listener turns every
        // callback into a no-op.
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            listenerCallback.onAdClicked(ObjectWrapper2.wrap(this.adObject));
        }
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            listenerCallback.onAdClosed(ObjectWrapper2.wrap(this.adObject));
        }
    }

    @Override
    public final void onAdImpression() throws RemoteException {
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            listenerCallback.onAdLeftApplication(ObjectWrapper2.wrap(this.adObject));
        }
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            listenerCallback.onAdLoaded(ObjectWrapper2.wrap(this.adObject));
        }
    }

    @Override
    public final void onVideoPause() throws RemoteException {
    }

    @Override
    public final void onVideoPlay() throws RemoteException {
    }

    @Override
    public final void onVideoEnd() throws RemoteException {
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            // The end of a video is reported as onVideoCompleted.
            listenerCallback.onVideoCompleted(ObjectWrapper2.wrap(this.adObject));
        }
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            listenerCallback.onAdOpened(ObjectWrapper2.wrap(this.adObject));
        }
    }

    @Override
    public final void onVideoMute() throws RemoteException {
    }

    @Override
    public final void onVideoStart() throws RemoteException {
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            // The start of a video is reported as onVideoStarted.
            listenerCallback.onVideoStarted(ObjectWrapper2.wrap(this.adObject));
        }
    }

    @Override
    public final void onAdFailedToShow(int i) throws RemoteException {
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            // Only the integer code is forwarded. The variants that carry a message or an error
            // object do nothing.
            listenerCallback.onAdFailedToLoad(ObjectWrapper2.wrap(this.adObject), i);
        }
    }

    @Override
    public final void onAdFailedToLoadWithError(zze error) throws RemoteException {
    }

    @Override
    public final void onAdFailedToShowWithError(zze error) {
    }

    @Override
    public final void onRewarded(AdMetadata adMetadata) throws RemoteException {
        ListenerCallback listenerCallback = this.listener;
        if (listenerCallback != null) {
            // Reward type and amount are copied out of adMetadata, so adMetadata must not be null
            // here.
            listenerCallback.onRewarded(ObjectWrapper2.wrap(this.adObject), new zzcbg(adMetadata.getType(), adMetadata.getAmount()));
        }
    }

    @Override
    public final void onAppEvent(String str, String str2) throws RemoteException {
    }

    @Override
    public final void onCustomClick(RemoteSessionInterface2 remoteSessionInterface2, String str) throws RemoteException {
    }

    @Override
    public final void onUserEarnedReward(@Nullable zzcbg rewardItem) throws RemoteException {
    }

    @Override
    public final void onAdFailedToLoadWithMessage(int i, String str) throws RemoteException {
    }

    @Override
    public final void onAdFailedToShowWithMessage(String str) {
    }
}
