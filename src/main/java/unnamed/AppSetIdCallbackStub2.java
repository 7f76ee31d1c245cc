/*
 * Binder stub for the app-set ID callback interface: dispatchTransaction unpacks an incoming
 * transaction and passes its two parcelables to onResult, which subclasses implement.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub2
        extends AppSetIdCallbackStub
        implements AppSetIdCallback {
  public AppSetIdCallbackStub2() {
    super("com.google.android.gms.appset.internal.IAppSetIdCallback");
  }

  @Override
  public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2)
          throws RemoteException {
    // Only transaction code 1 is decoded; any other code returns false, reporting the transaction
    // as unhandled.
    if (i != 1) {
      return false;
    }
    // Values must be read in the order the sender wrote them: the Status first, then the zzc
    // value.
    onResult(
            ParcelHelper.readParcelable(parcel, Status.CREATOR),
            ParcelHelper.readParcelable(parcel, zzc.CREATOR));
    return true;
  }
}
