/*
 * Relays ad lifecycle callbacks to the listener held by an AdEventSource, adding that source's
 * timeout value as the first argument of each forwarded call. The listener and timeout are fetched
 * from the source at every callback rather than cached, so whatever the source returns at that
 * moment receives the event.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import java.util.Objects;

public final class AdEventRelay extends AdListenerBase {
    public final AdEventSource source;

    /**
     * Rejects a null source up front so later callbacks never dereference null.
     */
    public AdEventRelay(AdEventSource source) {
        Objects.requireNonNull(source);
        this.source = source;
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        this.source.getListener().onAdClosed(this.source.getTimeoutMillis());
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        this.source.getListener().onAdFailedToLoad(this.source.getTimeoutMillis(), i);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        this.source.getListener().onAdImpression(this.source.getTimeoutMillis());
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        this.source.getListener().onAdLeftApplication(this.source.getTimeoutMillis());
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        this.source.getListener().onAdOpened(this.source.getTimeoutMillis());
    }

    @Override
    public final void onAppEvent(AdMetadata metadata) throws RemoteException {
        this.source.getListener().onAppEvent(this.source.getTimeoutMillis(), metadata);
    }

    @Override
    public final void onRewarded(zze error) throws RemoteException {
        // Passes the error's zza code to the listener's onAdFailedToLoad along with the timeout.
        this.source.getListener().onAdFailedToLoad(this.source.getTimeoutMillis(), error.zza);
    }
}
