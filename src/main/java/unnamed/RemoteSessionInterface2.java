/*
 * Declares the calls a binder-backed remote session object exposes, from start, refresh and
 * disconnect to lookups by name; as an IInterface, each call can cross processes, so every method
 * declares RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteSessionInterface2 extends IInterface {
    /**
     * acknowledge, register and unregister take an ObjectWrapper, the same type getToken returns.
     */
    void acknowledge(ObjectWrapper wrapper) throws RemoteException;

    void disconnect() throws RemoteException;

    List getSessions() throws RemoteException;

    String getPackageName() throws RemoteException;

    IVideoController2 getRecord() throws RemoteException;

    void refresh() throws RemoteException;

    ObjectWrapper getToken() throws RemoteException;

    IVideoController getState() throws RemoteException;

    boolean isActive() throws RemoteException;

    void start() throws RemoteException;

    IInfoService openChannel(String name) throws RemoteException;

    boolean isReady() throws RemoteException;

    String resolveName(String name) throws RemoteException;

    void removeSession(String name) throws RemoteException;

    boolean register(ObjectWrapper wrapper) throws RemoteException;

    boolean unregister(ObjectWrapper wrapper) throws RemoteException;
}
