/*
 * Binder callback reporting an ad load's outcome: an integer error, a loaded zze result, or a
 * submitted service wrapper.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback4 extends IInterface {
    void onError(int error) throws RemoteException;

    void onAdLoaded(zze adInfo) throws RemoteException;

    void onAdSubmitted(AdServiceInterface3 adWrapper) throws RemoteException;
}
