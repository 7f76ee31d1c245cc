/*
 * Binder stub for the IOnAdInspectorClosedListener interface token that turns incoming transaction
 * code 1 into a call to onAdEvent with the zze parcelable read from the request.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class AdInspectorClosedListenerStub extends BinderBase implements AdEventListener4 {
    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // Any code other than 1 is reported as unhandled by returning false.
        if (code != 1) {
            return false;
        }
        zze errorParcel = (zze) ParcelUtils2.createParcelable(parcel, zze.CREATOR);
        // Reading follows the sender's write order: the zze parcelable first, then the check that
        // no data is left.
        ParcelUtils2.enforceNoDataAvail(parcel);
        onAdEvent(errorParcel);
        // The no-exception header goes into the reply before the call is reported as handled.
        parcel2.writeNoException();
        return true;
    }
}
