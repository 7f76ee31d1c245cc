/*
 * Callback with a no-argument success method and a failure method that receives the
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteCallback2 {
    void onError(RemoteException remoteexception);

    void onSuccess();
}
