/*
 * Declares a remote-callable contract for an ad request object. It extends IInterface and every
 * method throws RemoteException, so each call may cross a process boundary and fail with that
 * exception. Callers configure it through setters for the context, views, activity, ad unit ID,
 * request info, listeners and mute state. They drive it with pause, resume, show and destroy, and
 * read back load state, extras and the response.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.zzcbb;

public interface AdRequestService extends IInterface {
   String getAdUnitId() throws RemoteException;

   boolean isLoaded() throws RemoteException;

   void pause() throws RemoteException;

   void resume() throws RemoteException;

   void destroy() throws RemoteException;

   void show() throws RemoteException;

   boolean isReady() throws RemoteException;

   AdResponse5 getResponse() throws RemoteException;

   Bundle getExtras() throws RemoteException;

   void setContext(ObjectWrapper wrapper) throws RemoteException;

   void setView(ObjectWrapper wrapper) throws RemoteException;

   /**
    * This is the only wrapper parameter marked @Nullable, so callers may pass null here only.
    */
   void setCustomView(@Nullable ObjectWrapper wrapper) throws RemoteException;

   void setRequestInfo(zzcbb requestInfo) throws RemoteException;

   void setAdUnitId(String adUnitId) throws RemoteException;

   void setAdListener(AdEventListener listener) throws RemoteException;

   void setActivity(ObjectWrapper wrapper) throws RemoteException;

   void setEventCallback(EventCallbackService callback) throws RemoteException;

   void setMuted(boolean muted) throws RemoteException;

   void setStateListener(StateListener listener) throws RemoteException;

   void setCustomData(String data) throws RemoteException;
}
