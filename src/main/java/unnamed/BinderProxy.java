package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: the remote binder and its descriptor, under the several names
 * its proxies call (request parcels start with the interface token; calls recycle the request).
 */
public class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A request parcel holding the interface token. */
    public final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel obtainData() { return obtainAndWriteInterfaceToken(); }
    public final Parcel obtainParcel() { return obtainAndWriteInterfaceToken(); }
    public final Parcel obtainRequest() { return obtainAndWriteInterfaceToken(); }
    public final Parcel obtainRequestParcel() { return obtainAndWriteInterfaceToken(); }
    public final Parcel newRequestParcel() { return obtainAndWriteInterfaceToken(); }

    /** Sends the call and returns the reply (the caller recycles it) after reading its exception. */
    public final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException { return transactAndReadException(code, data); }
    public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException { return transactAndReadException(code, data); }
    public final Parcel transactForReply(int code, Parcel data) throws RemoteException { return transactAndReadException(code, data); }
    public final Parcel transactOneWay(int code, Parcel data) throws RemoteException { return transactAndReadException(code, data); }

    /** Sends the call, reading only the exception of the reply. */
    public final void transactAndReadExceptionReturnVoid(int code, Parcel data) throws RemoteException {
        transactAndReadException(code, data).recycle();
    }

    public final void transact(int code, Parcel data) throws RemoteException { transactAndReadExceptionReturnVoid(code, data); }
    public final void transactVoid(int code, Parcel data) throws RemoteException { transactAndReadExceptionReturnVoid(code, data); }
    public final void transactWithoutResult(int code, Parcel data) throws RemoteException { transactAndReadExceptionReturnVoid(code, data); }
    public final void transactAndCheck(int code, Parcel data) throws RemoteException { transactAndReadExceptionReturnVoid(code, data); }

    /** Sends a one-way call: no reply is waited for. */
    public final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
