/*
 * Binder interface with one remote call taking a callback and a wrapped data object.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void invoke(AdServiceInterface2 callback, ObjectWrapper data) throws RemoteException;
}
