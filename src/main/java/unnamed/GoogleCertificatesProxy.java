/*
 * Acts as the client side of a Binder proxy for the named remote certificates interface. Each
 * method fills a request parcel, runs a transaction with a fixed code through the base proxy,
 * reads one result from the reply and then recycles the reply. Failures surface as the declared
 * RemoteException.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzp;
import com.google.android.gms.common.zzr;
import com.google.android.gms.common.zzt;

public final class GoogleCertificatesProxy extends BaseRemoteProxy implements ICertificateService {

    public GoogleCertificatesProxy(IBinder binder) {
        // This descriptor is passed to the base proxy to name the remote interface.
        super(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final boolean isEnabled() throws RemoteException {
        Parcel reply = this.transactForReply(7, this.newRequestParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        // The result is read before the reply is recycled, because a recycled parcel's contents
        // can no longer be read.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isAvailable() throws RemoteException {
        Parcel reply = this.transactForReply(9, this.newRequestParcel());
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final boolean verifyCertificate(zzt query, ObjectWrapper wrapper) throws RemoteException {
        Parcel request = this.newRequestParcel();
        // Arguments go in the order the remote side reads them: first the query parcelable, then
        // the wrapper.
        ParcelHelper.writeParcelable(request, query);
        ParcelHelper.writeStrongInterface(request, wrapper);
        Parcel reply = this.transactForReply(5, request);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final zzr getCertificates(zzp query) throws RemoteException {
        Parcel request = this.newRequestParcel();
        ParcelHelper.writeParcelable(request, query);
        Parcel reply = this.transactForReply(6, request);
        // The reply is decoded with the result type's CREATOR.
        zzr result = (zzr) ParcelHelper.readParcelable(reply, zzr.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final zzr getCertificateDetails(zzp query) throws RemoteException {
        Parcel request = this.newRequestParcel();
        ParcelHelper.writeParcelable(request, query);
        // The request has the same shape as in getCertificates, but the different transaction code
        // selects another remote operation.
        Parcel reply = this.transactForReply(8, request);
        zzr result = (zzr) ParcelHelper.readParcelable(reply, zzr.CREATOR);
        reply.recycle();
        return result;
    }
}
