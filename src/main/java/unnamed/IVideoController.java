/*
 * An Android IInterface for reading and controlling video playback state. Every call can throw
 * RemoteException, since calls may cross a binder process boundary.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Interface for a video controller. */
public interface IVideoController extends IInterface {
    boolean isMuted() throws RemoteException;

    float getAspectRatio() throws RemoteException;

    ObjectWrapper getController() throws RemoteException;

    float getDuration() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    IVideoController2 getLifecycleCallbacks() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    /**
     * The callbacks are set as an OnMediaContentChangedListenerProxy, but getLifecycleCallbacks
     * returns them typed as IVideoController2.
     */
    void setLifecycleCallbacks(OnMediaContentChangedListenerProxy listener) throws RemoteException;

    void setController(ObjectWrapper controller) throws RemoteException;
}
