/*
 * Binder interface for offline requests: checking a request against a package and a JSON config,
 * running a task, and scheduling a job, each given a context wrapped in ObjectWrapper.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public interface OfflineBufferingService extends IInterface {

    boolean checkOfflineRequest(
            ObjectWrapper context,
            String configPackage,
            String signalConfigJson)
            throws RemoteException;

    void runOfflineTask(ObjectWrapper context) throws RemoteException;

    boolean scheduleOffline(ObjectWrapper context, zza job)
            throws RemoteException;
}
