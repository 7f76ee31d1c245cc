/*
 * Binder callback contract receiving a zze value, a LoadResult or a string message; each call can
 * fail remotely.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface OfflineCallbacks extends IInterface {
    void onAdLoaded(zze zzeVar) throws RemoteException;

    void onListenerAttached(LoadResult iLoadResult) throws RemoteException;

    void onMessage(String str) throws RemoteException;
}
