/*
 * Server-side binder stub that unpacks incoming transactions for a streaming-response listener and
 * calls the matching handler. Code 1 carries a file descriptor, code 2 a result object, and code 3
 * a descriptor plus stream information. Subclasses supply the handlers. For a handled code, the
 * reply parcel gets a no-exception header and true is returned; any other code returns false and
 * leaves the reply untouched.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.internal.ads.zzcai;

public abstract class StreamingResponseStub extends BinderBase implements IFileDescriptorCallback {
    public StreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) ParcelUtils2.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
                ParcelUtils2.enforceNoDataAvail(parcel);
                sendDescriptor(descriptor);
                break;
            case 2:
                zzba result = (zzba) ParcelUtils2.readParcelable(parcel, zzba.CREATOR);
                ParcelUtils2.enforceNoDataAvail(parcel);
                deliverResult(result);
                break;
            case 3:
                // Fields are read in the order the sender wrote them: the descriptor first, then
                // the stream info.
                ParcelFileDescriptor streamDescriptor = (ParcelFileDescriptor) ParcelUtils2.readParcelable(parcel, ParcelFileDescriptor.CREATOR);
                zzcai streamInfo = (zzcai) ParcelUtils2.readParcelable(parcel, zzcai.CREATOR);
                ParcelUtils2.enforceNoDataAvail(parcel);
                deliverStream(streamDescriptor, streamInfo);
                break;
            default:
                // An unrecognised code is reported back as not handled, and nothing is written to
                // the reply.
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
