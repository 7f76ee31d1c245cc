/*
 * Declares four remote callbacks that receive a wrapped object, a session, a loaded ad object or
 * an error string, each able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoaderCallbackInterface extends IInterface {
    void onAdEvent(ObjectWrapper context) throws RemoteException;

    void onAdFailed(RemoteSession session) throws RemoteException;

    void onAdLoaded(zze adManagerAdView) throws RemoteException;

    void onAdUnitError(String adUnitError) throws RemoteException;
}
