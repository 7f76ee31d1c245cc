/*
 * Binder proxy for the install referrer service interface. getReferrerBundle writes the request
 * Bundle into a parcel, sends transaction code 1, and reads the reply Bundle back.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class InstallReferrerServiceProxy extends BinderProxy
        implements ReferrerService {

    public InstallReferrerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final Bundle getReferrerBundle(Bundle bundle) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils2.writeParcelable(data, bundle);
        Parcel reply = transactForReply(1, data);
        Bundle bundle2 = (Bundle) ParcelUtils2.readParcelable(reply, Bundle.CREATOR);
        // The reply parcel is recycled only after the Bundle has been read from it.
        reply.recycle();
        return bundle2;
    }
}
