/*
 * Binder-capable listener contract with one no-argument event callback that may fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdEventListener extends IInterface {
    void onAdEvent() throws RemoteException;
}
