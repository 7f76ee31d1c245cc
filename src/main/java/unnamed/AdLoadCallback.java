/*
 * Binder-style callback for a load's outcome: onSuccess, onError with a message string, or
 * onAppEvent with a zze value, each able to throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdLoadCallback extends IInterface {
  void onSuccess() throws RemoteException;

  void onError(String message) throws RemoteException;

  void onAppEvent(zze error) throws RemoteException;
}
