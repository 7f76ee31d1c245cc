/*
 * Binder-style remote interface for reading ad details such as IDs, names, rating, extras and the
 * video controller, and for passing Bundles to the service. It extends IInterface, and every
 * method declares RemoteException because calls may cross a process boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IAdInfoService extends IInterface {
    void close() throws RemoteException;

    ObjectWrapper getContext() throws RemoteException;

    String getAdId() throws RemoteException;

    IInfoService getInfoService() throws RemoteException;

    String getAppId() throws RemoteException;

    String getPackageName() throws RemoteException;

    boolean isValid(Bundle bundle) throws RemoteException;

    double getRating() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getName() throws RemoteException;

    String getSource() throws RemoteException;

    InfoInterface getInfo() throws RemoteException;

    void store(Bundle bundle) throws RemoteException;

    IVideoController2 getVideoController() throws RemoteException;

    void apply(Bundle bundle) throws RemoteException;

    List getList() throws RemoteException;

    String getLabel() throws RemoteException;

    ObjectWrapper getWrappedContext() throws RemoteException;
}
