/*
 * Turns an adapter's load result into calls on a remote IAdListener. A null ad is reported via
 * onMessage and yields null. A real ad goes to the AdContext, then onReset fires and a
 * RemoteCallbackForwarder over the holder is returned. Errors go out through onEvent after
 * toLibraryError. Every RemoteException is logged and never rethrown.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class AdLoadCallbackAdapter implements AdCallbackHandler {

    public final IAdListener adListener;
    public final AdCallbackHolder errorFactory;
    public final AdContext adapterHolder;

    public AdLoadCallbackAdapter(AdContext appMediation, IAdListener errorListener, AdCallbackHolder responseFactory) {
        this.adListener = errorListener;
        this.errorFactory = responseFactory;
        // Fails at construction with NullPointerException rather than on the first response.
        Objects.requireNonNull(appMediation);
        this.adapterHolder = appMediation;
    }

    @Override
    @Nullable
    public final Object handleResponse(Object response) {
        ContextInitializer ad = (ContextInitializer) response;
        if (ad == null) {
            AdLog.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                this.adListener.onMessage("Adapter returned null.");
                return null;
            } catch (RemoteException e) {
                AdLog.error("", e);
                return null;
            }
        }
        try {
            // If onAdResponse throws, onReset is skipped but a forwarder is still returned.
            this.adapterHolder.onAdResponse(ad);
            this.adListener.onReset();
        } catch (RemoteException e2) {
            AdLog.error("", e2);
        }
        return new RemoteCallbackForwarder(this.errorFactory);
    }

    @Override
    public final void handleError(AdError2 adError2) {
        try {
            this.adListener.onEvent(adError2.toLibraryError());
        } catch (RemoteException e) {
            AdLog.error("", e);
        }
    }
}
