/*
 * Binder-facing contract for a remote ad service: every call can fail with RemoteException, the
 * response and message getters may return null, and a wrapped object plus event listener are
 * passed in through initialize.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

public interface AdServiceInterface3 extends IInterface {
    @Nullable AdResponse5 getAdResponse() throws RemoteException;
    @Nullable String getMessage() throws RemoteException;
    AdServiceInterface2 getAdService() throws RemoteException;
    void initialize(ObjectWrapper wrapper, AdEventListener3 listener) throws RemoteException;
    void loadAd(AdInfo adInfo) throws RemoteException;
    void setTestMode(boolean enabled) throws RemoteException;
    void setDuration(long duration) throws RemoteException;
    long getDuration() throws RemoteException;
}
