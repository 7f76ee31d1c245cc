/*
 * Binder callback interface whose methods each deliver one result: close, error code, wrapped
 * object with a string, sizes, payload bytes or status. Each may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdService extends IInterface {

    void onAdClosed() throws RemoteException;

    void onErrorCode(int i) throws RemoteException;

    void onAdInfo(ObjectWrapper objectWrapper, String str) throws RemoteException;

    void onSizes(int[] iArr) throws RemoteException;

    void onPayload(byte[] bArr) throws RemoteException;

    void onStatus(int i) throws RemoteException;

}
