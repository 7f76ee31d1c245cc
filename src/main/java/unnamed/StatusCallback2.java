/*
 * Binder callback that receives a status change as an int id; calls may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StatusCallback2 extends IInterface {
    void onStatusChanged(int id) throws RemoteException;
}
