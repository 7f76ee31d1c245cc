/*
 * Binder interface for start, stop, pause, resume and mute callbacks; each call may throw
 * RemoteException when the cross-process call fails.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteListener extends IInterface {

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

}
