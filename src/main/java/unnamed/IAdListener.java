/*
 * Binder-style listener whose three callbacks carry a reset, a string message and an event object,
 * each able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface IAdListener extends IInterface {
    void onReset() throws RemoteException;

    void onMessage(String str) throws RemoteException;

    void onEvent(zze event) throws RemoteException;
}
