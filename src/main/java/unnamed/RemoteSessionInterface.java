/*
 * Binder interface for a remote session. Its getters return identifiers, names, locale, bundles,
 * lists and wrapped remote objects. Other methods deliver events and updates, handle a request and
 * close the session. Every method declares RemoteException, which callers must handle when the
 * remote side fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteSessionInterface extends IInterface {
   String getAppId() throws RemoteException;

   IInfoService getInfoService() throws RemoteException;

   Bundle getBundle() throws RemoteException;

   void onEvent(Bundle eventData) throws RemoteException;

   void onUpdate(Bundle svgData) throws RemoteException;

   List getItems() throws RemoteException;

   boolean handleRequest(Bundle viewConfig) throws RemoteException;

   void close() throws RemoteException;

   String getSessionId() throws RemoteException;

   String getName() throws RemoteException;

   String getLocale() throws RemoteException;

   String getPackageName() throws RemoteException;

   InfoInterface getInfo() throws RemoteException;

   IVideoController2 getVideoController() throws RemoteException;

   ObjectWrapper getViewWrapper() throws RemoteException;

   ObjectWrapper getWrapper() throws RemoteException;
}
