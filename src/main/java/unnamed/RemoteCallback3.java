/*
 * Binder interface with one remote call asking the other side to disconnect.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback3 extends IInterface {
void requestDisconnect() throws RemoteException;
}
