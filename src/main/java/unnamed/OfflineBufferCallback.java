/*
 * Declares an Android IInterface with six remote calls for offline buffering: event notification,
 * permission results, intent handling, callback setup, listener registration with a zza result,
 * and release. Every call may throw RemoteException.
 */
package unnamed;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public interface OfflineBufferCallback extends IInterface {
    void notifyEvent(ObjectWrapper context, String eventData, String callbackName) throws RemoteException;

    void onPermissionsResult(String[] permissions, int[] grantResults, ObjectWrapper context) throws RemoteException;

    void handleIntent(Intent intent) throws RemoteException;

    void setCallback(ObjectWrapper callback) throws RemoteException;

    void registerListener(ObjectWrapper context, zza result) throws RemoteException;

    void release() throws RemoteException;
}
