/*
 * Client-side Binder proxy for the in-stream ad callback interface. Each method writes the
 * interface token, adds its arguments and sends a transaction whose code (1 for success, 2 for
 * error) must match the remote side's dispatch.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstreamAdCallbackProxy extends BinderProxy implements AdCallbackInterface {
  public InstreamAdCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
  }

  @Override // AdCallbackInterface
  public final void onSuccess() throws RemoteException {
    transactAndReadException(1, obtainAndWriteInterfaceToken());
  }

  @Override // AdCallbackInterface
  public final void onError(int i) throws RemoteException {
    Parcel parcel = obtainAndWriteInterfaceToken();
    parcel.writeInt(i);
    transactAndReadException(2, parcel);
  }
}
