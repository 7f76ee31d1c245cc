/*
 * Bridges an adapter's load outcome to a remote load callback. A failure is converted with
 * toLibraryError and handed to the listener's onAppEvent. A non-null result is stored on the
 * context, success is reported, and a RemoteCallbackForwarder around the event listener is
 * returned. Every RemoteException from the listener is logged and swallowed.
 */
package unnamed;

import android.os.RemoteException;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class AdLoadCallbackAdapter2 implements AdAdapterCallback {
    public final AdContext successCallback;
    public final AdLoadCallback remoteListener;
    public final AdEventListener2 adCreator;

    public AdLoadCallbackAdapter2(AdContext adContext, AdLoadCallback loadCallback, AdEventListener2 eventListener) {
        this.remoteListener = loadCallback;
        this.adCreator = eventListener;
        // A null context throws NullPointerException here, after the other two fields are already
        // set.
        Objects.requireNonNull(adContext);
        this.successCallback = adContext;
    }

    @Override // unnamed.AdAdapterCallback
    public final void handleFailure(AdErrorInfo errorInfo) {
        try {
            this.remoteListener.onAppEvent(errorInfo.toLibraryError());
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
    }

    @Override // unnamed.AdAdapterCallback
    @Nullable
    public final Object adaptResult(Object result) {
        AdResult ad = (AdResult)result;
        if (ad == null) {
            Logger2.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                this.remoteListener.onError("Adapter returned null.");
                return null;
            } catch (RemoteException e) {
                Logger2.error("", e);
                return null;
            }
        }
        // If either call throws RemoteException, the forwarder below is still returned.
        try {
            this.successCallback.setAdResult(ad);
            this.remoteListener.onSuccess();
        } catch (RemoteException e) {
            Logger2.error("", e);
        }
        return new RemoteCallbackForwarder(this.adCreator);
    }
}
