/*
 * Passes an error result first to the dispatcher and then, when a callback is set, to two methods
 * of that callback, logging any RemoteException instead of letting it propagate.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class ForwardingAdListener2
implements AdResultListener {
    public final AdLoaderListener callback;
    public final AdEventDispatcher delegate;

    public ForwardingAdListener2(AdEventDispatcher adEventDispatcher, AdLoaderListener adLoaderListener) {
        this.delegate = adEventDispatcher;
        this.callback = adLoaderListener;
    }

    @Override
    public final void onResult(zze zze2) {
        this.delegate.onResult(zze2);
        AdLoaderListener adLoaderListener = this.callback;
        if (adLoaderListener != null) {
            // Each remote call has its own try block, so a RemoteException from onAdFailedToLoad
            // is logged and onAdLoaded is still attempted.
            try {
                adLoaderListener.onAdFailedToLoad(zze2);
            }
            catch (RemoteException remoteException) {
                Logger2.error("#007 Could not call remote method.", remoteException);
            }
        }
        if (adLoaderListener != null) {
            try {
                adLoaderListener.onAdLoaded(zze2.Ooooo00);
            }
            catch (RemoteException remoteException) {
                Logger2.error("#007 Could not call remote method.", remoteException);
            }
        }
    }
}
