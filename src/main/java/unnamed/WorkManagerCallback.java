/*
 * Binder interface for WorkManager's multiprocess callback, which carries either a response as
 * bytes or a failure message. Stub receives incoming transactions and dispatches them to the local
 * implementation, while Stub.Proxy sends calls to a remote binder as one-way transactions, and
 * asInterface picks between the two. A static default implementation, shared by every proxy, is
 * called when a send is not accepted. EmptyCallback ignores both calls.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface WorkManagerCallback extends IInterface {
    void onResponse(byte[] response) throws RemoteException;

    void onFailure(String error) throws RemoteException;

    public abstract static class Stub extends Binder implements WorkManagerCallback {
        public static final String DESCRIPTOR =
                "androidx.work.multiprocess.IWorkManagerImplCallback";
        public static final int TRANSACTION_onResponse = 1;
        public static final int TRANSACTION_onFailure = 2;

        /**
         * Attaching the interface lets queryLocalInterface return this object directly when the
         * caller is in the same process.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when one is attached under DESCRIPTOR,
         * and otherwise a new Proxy wrapping the binder.
         */
        public static WorkManagerCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof WorkManagerCallback ? (WorkManagerCallback)iin : new Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Codes 1 and 2 check the interface token before reading arguments in the order Proxy
         * wrote them, and write nothing to reply. 1598968902 is IBinder.INTERFACE_TRANSACTION,
         * answered with the descriptor, and any other code goes to Binder.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    this.onResponse(data.createByteArray());
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    this.onFailure(data.readString());
                    return true;
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Once a default is stored, any further call throws, even with null. Before that, a null
         * impl stores nothing and returns false.
         */
        public static boolean setDefaultImpl(WorkManagerCallback impl) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        public static WorkManagerCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements WorkManagerCallback {
            public IBinder mRemote;
            /**
             * Static, so one default is shared by every Proxy instance and read through
             * Stub.getDefaultImpl.
             */
            public static WorkManagerCallback sDefaultImpl;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onFailure(String error) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeString(error);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for the receiver
                    // and no reply parcel is passed.
                    boolean _status = this.mRemote.transact(2, _data, null, 1);
                    // Fall back to the default implementation when the remote call fails
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onFailure(error);
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    _data.recycle();
                }
            }

            @Override
            public void onResponse(byte[] response) throws RemoteException {
                Parcel _data = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(Stub.DESCRIPTOR);
                    _data.writeByteArray(response);
                    boolean _status = this.mRemote.transact(1, _data, null, 1);
                    // Fall back to the default implementation when the remote call fails
                    if (!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onResponse(response);
                    }
                } finally {
                    _data.recycle();
                }
            }
        }
    }
    /**
     * A callback that ignores both calls and has no binder, so asBinder returns null.
     */
    class EmptyCallback implements WorkManagerCallback {
        public EmptyCallback() {
        }

        public IBinder asBinder() {
            return null;
        }

        public void onFailure(String failureMessage) throws RemoteException {
        }

        public void onResponse(byte[] requestBytes) throws RemoteException {
        }
    }
}
