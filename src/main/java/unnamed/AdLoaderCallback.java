/*
 * Passes adapter load results on to an OfflineCallbacks listener. An error is converted with
 * toLibraryError and handed to the listener's onAdLoaded. A loaded ad is wrapped in a
 * NativeAdAdapter and handed to onListenerAttached, and the caller then gets back a
 * RemoteCallbackForwarder built on the stored AdEventListener2. Every RemoteException thrown by
 * the listener is logged and swallowed, so no caller ever sees it.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class AdLoaderCallback implements AdAdapterCallback {
    public final AdEventListener2 adConfig;
    public final OfflineCallbacks listener;

    public AdLoaderCallback(AdContext adContext, OfflineCallbacks offlineCallbacks, AdEventListener2 adEventListener) {
        this.listener = offlineCallbacks;
        this.adConfig = adEventListener;
        // adContext is only checked for null, which throws NullPointerException; it is not kept.
        Objects.requireNonNull(adContext);
    }

    @Override // unnamed.AdAdapterCallback
    public final void onAdError(AdErrorInfo adErrorInfo) {
        try {
            this.listener.onAdLoaded(adErrorInfo.toLibraryError());
        } catch (RemoteException e2) {
            Logger2.logException("", e2);
        }
    }

    @Override // unnamed.AdAdapterCallback
    @Nullable
    public final Object wrapLoadedAd(Object obj) {
        LoadedAd loadedAd = (LoadedAd) obj;
        if (loadedAd == null) {
            Logger2.logError("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                this.listener.onMessage("Adapter returned null.");
                return null;
            } catch (RemoteException e2) {
                Logger2.logException("", e2);
                return null;
            }
        } else {
            try {
                this.listener.onListenerAttached(new NativeAdAdapter(loadedAd));
            } catch (RemoteException e3) {
                Logger2.logException("", e3);
            }
            return new RemoteCallbackForwarder(this.adConfig);
        }
    }
}
