/*
 * Forwards ad lifecycle callbacks to a listener and tags each forwarded event with the timestamp
 * read from the held loader at the moment of the call. Click, open, load, impression and both
 * failure callbacks are forwarded, while close, start and end callbacks are dropped.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Objects;

public final class AdListenerAdapter extends AdListenerBase {
    public final AdListener3 listener;
    public final TimedAdLoader adHolder;

    public AdListenerAdapter(TimedAdLoader adHolder, AdListener3 listener) {
        this.listener = listener;
        // The loader must be non-null because every forwarded event reads its timestamp; the
        // listener is not checked, so a null listener fails only at the first forwarded event.
        this.adHolder = Objects.requireNonNull(adHolder);
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        listener.onAdClicked(adHolder.getTimestamp());
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        listener.onAdOpened(adHolder.getTimestamp());
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        listener.onAdLoaded(adHolder.getTimestamp());
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        listener.onAdImpression(adHolder.getTimestamp());
    }

    @Override
    public final void onAdStarted() {
    }

    @Override
    public final void onAdEnded() {
    }

    @Override
    public final void onAdFailedToLoad(int logAdLoadError) throws RemoteException {
        listener.onAdFailedToLoad(adHolder.getTimestamp(), logAdLoadError);
    }

    @Override
    public final void onAdFailedToLoadWithError(zze adError) throws RemoteException {
        // The error's Ooooo00 field is passed on, so both failure callbacks reach the listener's
        // same two-argument method.
        listener.onAdFailedToLoad(adHolder.getTimestamp(), adError.Ooooo00);
    }
}
