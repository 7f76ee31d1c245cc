/*
 * Relays ad callbacks to one swappable AdEventListener. A click and a completion both call the
 * same listener method, and errors are ignored. Every method is synchronized on this object, so
 * setListener cannot swap the listener while a callback is using it.
 */
package unnamed;

import android.os.RemoteException;

public final class AdClickForwarder implements AdOpenListener, Callbacks {
    public AdEventListener listener;

    @Override
    public final synchronized void onError() {
    }

    @Override
    public final synchronized void onAdClicked() {
        // A null listener means no one has registered yet, so the event is dropped without error.
        if (this.listener != null) {
            try {
                this.listener.onAdEvent();
            } catch (RemoteException error) {
                int logLevel = AdsLog.NONE;
                String message =
                        "Remote Exception at onAdClicked.";
                Logger2.warn(message, error);
            }
        }
    }

    @Override
    public final synchronized void onComplete() {
        // Forwards to the same onAdEvent as onAdClicked, so the listener cannot tell the two
        // events apart.
        if (this.listener != null) {
            try {
                this.listener.onAdEvent();
            } catch (RemoteException error) {
                int logLevel = AdsLog.NONE;
                String message =
                        "Remote Exception at onPhysicalClick.";
                Logger2.warn(message, error);
            }
        }
    }

    public final synchronized void setListener(AdEventListener listener1) {
        this.listener = listener1;
    }
}
