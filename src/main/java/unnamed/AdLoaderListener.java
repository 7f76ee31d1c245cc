/*
 * Remote callback through which an ad load reports a loaded count, an opened event or a failure;
 * any call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoaderListener extends IInterface {
    void onAdLoaded(int adCount) throws RemoteException;

    void onAdOpened(AdOpenedInfo info) throws RemoteException;

    void onAdFailedToLoad(zze adError) throws RemoteException;
}
