/*
 * Defines a binder interface of seven calls, most of which exchange Bundles, together with both
 * ends of its transport. Stub decodes incoming transactions by code, calls the matching abstract
 * method and writes the result. Proxy2 does the reverse: it packs the arguments into a Parcel,
 * sends the same code to a remote binder and unpacks the reply. Both ends use ParcelUtils'
 * null-marker format for Bundles, so their read and write orders must stay in step. NoOpImpl
 * answers every call with null, zero or nothing.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface TrustedWebActivityService extends IInterface {
    /**
     * The name is built when the class loads by replacing each '$' with '.'. Stub's interface
     * check, Proxy2's token and the descriptor-query reply all use this one string, so both ends
     * must agree on it.
     */
    String DESCRIPTOR = "android$support$customtabs$trusted$ITrustedWebActivityService".replace('$', '.');

    Bundle getBundle() throws RemoteException;

    Bundle callWithBinder(String str, Bundle bundle, IBinder binder) throws RemoteException;

    Bundle fetchBundle() throws RemoteException;

    Bundle sendBundle(Bundle bundle) throws RemoteException;

    int getIntResult() throws RemoteException;

    void sendBundleNoReply(Bundle bundle) throws RemoteException;

    Bundle sendBundleForResult(Bundle bundle) throws RemoteException;

    /**
     * Service side: subclasses implement the seven methods, and this class maps transaction codes
     * onto them.
     */
    public abstract static class Stub extends Binder implements TrustedWebActivityService {
        /**
         * These codes must match the ones Proxy2 passes to transact; no method here is assigned
         * code 1 or 8.
         */
        public static final int TRANSACTION_fetchBundle = 7;
        public static final int TRANSACTION_getBundle = 5;
        public static final int TRANSACTION_getIntResult = 4;
        public static final int TRANSACTION_sendBundle = 6;
        public static final int TRANSACTION_sendBundleForResult = 2;
        public static final int TRANSACTION_sendBundleNoReply = 3;
        public static final int TRANSACTION_callWithBinder = 9;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder from this process that already implements the
         * interface is returned as it is, so its calls skip parceling. Any other binder is wrapped
         * in Proxy2, which marshals each call.
         */
        public static TrustedWebActivityService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                return (TrustedWebActivityService)((localInterface != null && localInterface instanceof TrustedWebActivityService) ? (TrustedWebActivityService)localInterface : new Proxy2(binder));
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Object result;
            // Codes 1 through 16777215 form the user transaction range, and each of them requires
            // the caller's interface token to equal DESCRIPTOR; enforceInterface throws
            // SecurityException if it does not. Codes outside that range, such as the descriptor
            // query below, skip the check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(DESCRIPTOR);
            }

            switch(code) {
                // Answers the descriptor query with DESCRIPTOR alone and writes no exception
                // header.
                case 1598968902:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 2:
                    // Each method case reads its arguments in the order Proxy2 writes them and
                    // calls the implementation. It writes the no-exception header before any
                    // result, so the proxy's readException reads the header first.
                    result = this.sendBundleForResult((Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, which marks the Bundle
                    // as a return value; a null result is written as a bare 0 marker.
                    ParcelUtils.writeParcelable(reply, (Parcelable)result, 1);
                    return true;
                case 3:
                    // Only the exception header is written back, and the proxy still waits for it.
                    this.sendBundleNoReply((Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    return true;
                case 4:
                    int intResult = this.getIntResult();
                    reply.writeNoException();
                    // The int follows the header directly, with no presence marker.
                    reply.writeInt(intResult);
                    return true;
                case 5:
                    result = this.getBundle();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, (Parcelable)result, 1);
                    return true;
                case 6:
                    result = this.sendBundle((Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR));
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, (Parcelable)result, 1);
                    return true;
                case 7:
                    result = this.fetchBundle();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, (Parcelable)result, 1);
                    return true;
                // Code 8 and every unknown code are passed to Binder.onTransact.
                case 8:
                default:
                    return super.onTransact(code, data, reply, flags);
                case 9:
                    // Arguments are read as a string, then a nullable Bundle, then a strong
                    // binder, matching the write order in Proxy2.callWithBinder.
                    result = this.callWithBinder(data.readString(), (Bundle)ParcelUtils.readParcelable(data, Bundle.CREATOR), data.readStrongBinder());
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, (Parcelable)result, 1);
                    return true;
            }
        }

        /**
         * Client side: holds the remote binder and turns each method call into a transaction with
         * the matching Stub code.
         */
        public static class Proxy2 implements TrustedWebActivityService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            /**
             * This method is not part of the interface; it reports the same DESCRIPTOR that the
             * stub enforces.
             */
            public String getInterfaceDescriptor() {
                return TrustedWebActivityService.DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Bundle getBundle() throws RemoteException {
                // Every proxy method follows one pattern. It obtains request and reply parcels and
                // writes the interface token first, so the stub's check passes. It then writes the
                // arguments and calls transact with flags 0, which blocks until the reply arrives.
                // readException rethrows any exception the service reported, and then the result
                // is read. The finally block recycles both parcels even when transact or
                // readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Bundle result;
                try {
                    data.writeInterfaceToken(TrustedWebActivityService.DESCRIPTOR);
                    // Code 5 dispatches to getBundle in Stub.onTransact.
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                    result = (Bundle)ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public Bundle callWithBinder(String str, Bundle bundle, IBinder binder) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Bundle result;
                try {
                    data.writeInterfaceToken(TrustedWebActivityService.DESCRIPTOR);
                    data.writeString(str);
                    ParcelUtils.writeParcelable(data, bundle, 0);
                    // The binder is written last, after the Bundle's marker and body, which is the
                    // order case 9 reads back.
                    data.writeStrongBinder(binder);
                    this.remote.transact(9, data, reply, 0);
                    reply.readException();
                    result = (Bundle)ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public Bundle fetchBundle() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Bundle result;
                try {
                    data.writeInterfaceToken(TrustedWebActivityService.DESCRIPTOR);
                    // Code 7 dispatches to fetchBundle in the stub.
                    this.remote.transact(7, data, reply, 0);
                    reply.readException();
                    result = (Bundle)ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public Bundle sendBundle(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Bundle result;
                try {
                    data.writeInterfaceToken(TrustedWebActivityService.DESCRIPTOR);
                    ParcelUtils.writeParcelable(data, bundle, 0);
                    // Code 6 dispatches to sendBundle in the stub.
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    result = (Bundle)ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public int getIntResult() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                int result;
                try {
                    data.writeInterfaceToken(TrustedWebActivityService.DESCRIPTOR);
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                    // The result is read as a plain int, matching the writeInt in case 4.
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public void sendBundleNoReply(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(TrustedWebActivityService.DESCRIPTOR);
                    ParcelUtils.writeParcelable(data, bundle, 0);
                    // Flags 0 make this a blocking call even though no result is read; it returns
                    // only after the stub's exception header has been read.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public Bundle sendBundleForResult(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                Bundle result;
                try {
                    data.writeInterfaceToken(TrustedWebActivityService.DESCRIPTOR);
                    ParcelUtils.writeParcelable(data, bundle, 0);
                    // Code 2 dispatches to sendBundleForResult in the stub.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    result = (Bundle)ParcelUtils.readParcelable(reply, Bundle.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }

    /**
     * Wraps a nullable Parcelable in a presence marker: an int 1 followed by the object's own
     * data, or an int 0 alone for null. Reads and writes must be paired field by field, or every
     * later value in the parcel is misread.
     */
    public static class ParcelUtils {
        public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
            return readNullableParcelable(parcel, creator);
        }

        public static void writeParcelable(Parcel parcel, Parcelable parcelable, int flags) {
            writeNullableParcelable(parcel, parcelable, flags);
        }

        public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
            // Any nonzero marker counts as present. For example, marker 0 returns null without
            // calling the creator, so the read moves past only the four-byte int.
            return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
        }

        public static <T extends Parcelable> void writeNullableParcelable(Parcel parcel, T t, int flags) {
            if (t != null) {
                parcel.writeInt(1);
                // The flags pass through to writeToParcel; this file uses 0 for arguments and 1
                // for results.
                t.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }

    /**
     * Does nothing: every Bundle call returns null, getIntResult returns 0, and asBinder returns
     * null, so it has no binder to pass across processes.
     */
    public static class NoOpImpl implements TrustedWebActivityService {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public Bundle getBundle() throws RemoteException {
            return null;
        }

        @Override
        public Bundle callWithBinder(String str, Bundle bundle, IBinder binder) throws RemoteException {
            return null;
        }

        @Override
        public Bundle fetchBundle() throws RemoteException {
            return null;
        }

        @Override
        public Bundle sendBundle(Bundle bundle) throws RemoteException {
            return null;
        }

        @Override
        public int getIntResult() throws RemoteException {
            return 0;
        }

        @Override
        public void sendBundleNoReply(Bundle bundle) throws RemoteException {
        }

        @Override
        public Bundle sendBundleForResult(Bundle bundle) throws RemoteException {
            return null;
        }
    }
}
