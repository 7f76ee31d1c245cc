/*
 * Binder interface for ad event callbacks: loaded, opened, clicked, closed and metadata, plus two
 * failure forms, one carrying an error object and one an integer code.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface ResultListener5 extends IInterface {

    void onAdLoaded() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdMetadata(AdMetadata metadata) throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdFailed(zze adError) throws RemoteException;

    void onAdFailedWithCode(int errorCode) throws RemoteException;
}
