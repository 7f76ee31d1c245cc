/*
 * Base class for Binder clients. newRequestParcel starts a request with the interface token, and
 * the three transact methods each send it and recycle the request parcel whatever the outcome.
 * They differ in the reply: transactAndRead checks the reply for an exception and discards it,
 * transactOneway uses FLAG_ONEWAY with no reply, and transactForResult returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel newRequestParcel() {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(this.descriptor);
        return p;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void transactAndRead(int i, Parcel request) throws RemoteException {
        Parcel response = Parcel.obtain();
        try {
            this.binder.transact(i, request, response, 0);
            // readException rethrows an exception written by the remote side.
            response.readException();
        } finally {
            request.recycle();
            response.recycle();
        }
    }

    public final void transactOneway(int i, Parcel request) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the remote side.
            this.binder.transact(i, request, null, 1);
        } finally {
            request.recycle();
        }
    }

    public final Parcel transactForResult(int i, Parcel request) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.binder.transact(i, request, obtain, 0);
            obtain.readException();
            // The caller owns the returned parcel and must recycle it; this method recycles it
            // only when an exception escapes.
            return obtain;
        } catch (RuntimeException | RemoteException th) {
            obtain.recycle();
            throw th;
        } finally {
            request.recycle();
        }
    }
}
