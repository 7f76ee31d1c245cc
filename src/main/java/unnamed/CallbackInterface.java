/*
 * Binder interface that delivers one CallbackPayload per call and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackInterface extends IInterface {
    void deliverResult(CallbackPayload callbackPayload) throws RemoteException;
}
