/*
 * Binder interface to a remote service: start and stop it, register a callback wrapped in an
 * ObjectWrapper, and query a token and a version string; each call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface ClientService
extends IInterface {
    void start() throws RemoteException;

    void stop() throws RemoteException;

    void registerCallback(ObjectWrapper wrapper) throws RemoteException;

    String getToken() throws RemoteException;

    String getVersion() throws RemoteException;
}
