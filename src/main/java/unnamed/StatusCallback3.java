/*
 * Binder interface with two callbacks, one for a status string and one for an action, status and
 * Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface StatusCallback3 extends IInterface {
  void onStatus(String search) throws RemoteException;

  void onResult(String action, String status, Bundle payload) throws RemoteException;
}
