/*
 * Binder-style callback interface. Each method reports one ad lifecycle event to the other side
 * and may throw RemoteException, and only the error event carries a payload.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener3 extends IInterface {
  void onAdClosed() throws RemoteException;
  void onAdOpened() throws RemoteException;
  void onAdLoaded() throws RemoteException;
  void onAdFailedToLoad() throws RemoteException;
  void onAdError(zze error) throws RemoteException;
}
