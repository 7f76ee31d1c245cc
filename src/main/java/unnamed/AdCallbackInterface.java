/*
 * Binder callback interface that reports success, or an error with an integer code.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdCallbackInterface extends IInterface {
  void onSuccess() throws RemoteException;

  void onError(int errorCode) throws RemoteException;
}
