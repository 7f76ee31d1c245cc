/*
 * Client binder proxy for a remote work-manager utility interface. Each method writes a wrapper
 * and its arguments into a fresh parcel and sends a numbered transaction. Codes 1 and 3 read a
 * boolean from the reply, then recycle the reply parcel. Code 2 goes through transactAndCheck and
 * returns nothing.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.offline.buffering.zza;

public final class WorkManagerUtilProxy extends BinderProxy implements OfflineBufferingService {

  public WorkManagerUtilProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
  }

  @Override
  public final boolean checkOfflineRequest(ObjectWrapper wrapper, String firstValue, String secondValue)
      throws RemoteException {
    Parcel parcel1 = obtainData();
    ParcelUtils2.writeWrapper(parcel1, wrapper);
    parcel1.writeString(firstValue);
    parcel1.writeString(secondValue);
    // Arguments are written in the order the receiving side reads them: wrapper, then the two
    // strings.
    Parcel parcel2 = transactAndReadReply(1, parcel1);
    boolean result = ParcelUtils2.readBoolean(parcel2);
    parcel2.recycle();
    return result;
  }

  @Override
  public final void runOfflineTask(ObjectWrapper wrapper) throws RemoteException {
    Parcel parcel = obtainData();
    ParcelUtils2.writeWrapper(parcel, wrapper);
    // No reply value is read for this transaction.
    transactAndCheck(2, parcel);
  }

  @Override
  public final boolean scheduleOffline(ObjectWrapper wrapper, zza request) throws RemoteException {
    Parcel parcel1 = obtainData();
    ParcelUtils2.writeWrapper(parcel1, wrapper);
    ParcelUtils2.writeParcelable(parcel1, request);
    Parcel parcel2 = transactAndReadReply(3, parcel1);
    boolean result = ParcelUtils2.readBoolean(parcel2);
    parcel2.recycle();
    return result;
  }
}
