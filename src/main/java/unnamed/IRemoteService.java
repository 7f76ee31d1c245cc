/*
 * Android binder interface that sends a string command and resets the remote side.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
    void sendCommand(String str) throws RemoteException;

    void reset() throws RemoteException;
}
