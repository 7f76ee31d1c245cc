/*
 * Wraps a binder for the advertising-ID service so callers can run remote calls on it. A caller
 * gets a parcel from obtainParcel, which already carries the interface token, and writes its
 * arguments. It then passes that parcel with an op code to transact, which recycles the request
 * and returns the reply for the caller to read and recycle.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public AdvertisingIdProxy(IBinder iBinder, String descriptor) {
        this.binder = iBinder;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public final Parcel transact(int opCode, Parcel obtainParcel) throws RemoteException {

        Parcel reply = Parcel.obtain();

        try {
            binder.transact(opCode, obtainParcel, reply, 0);

            // readException rethrows any exception the remote side wrote into the reply, before
            // the caller reads results.
            reply.readException();
        } catch(RuntimeException runtimeException) {
            // On a runtime failure the reply is recycled here because the caller never receives
            // it; the finally block recycles the request parcel in every case.
            reply.recycle();

            throw runtimeException;
        } finally {
            obtainParcel.recycle();
        }

        return reply;
    }
}
