/*
 * Defines a three-call Binder interface that posts a notification, cancels one, or cancels all of
 * them for a package. It has a stub that unpacks incoming transactions and a proxy that packs
 * outgoing ones. The proxy writes the interface token and the arguments in a fixed order and sends
 * each call one-way. The stub checks the token, reads the arguments back in the same order and
 * dispatches them to the abstract methods. Nullable notifications travel behind an int presence
 * flag handled by ParcelUtils, and asInterface gives callers either the local object or a proxy.
 */
package unnamed;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import androidx.annotation.RestrictTo;

/** Binder interface of the notification side channel. */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface NotificationSideChannel extends IInterface {
    /**
     * Each '$' is replaced with '.'. The resulting string must be the same one used by the proxy's
     * interface token, the stub's registration and enforceInterface.
     */
    String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');

    /**
     * The proxy writes packageName, id, tag, then the notification, and onTransact reads them back
     * in that order, so both sides must change together.
     */
    void notify(String packageName, int id, String tag, Notification notification)
            throws RemoteException;

    void cancel(String packageName, int id, String tag) throws RemoteException;

    void cancelAll(String packageName) throws RemoteException;

    /** Default implementation for NotificationSideChannel. */
    class DefaultImpl implements NotificationSideChannel {
        /**
         * All three calls do nothing, so anything sent to this object is silently dropped.
         */
        @Override
        public void notify(String packageName, int id, String tag, Notification notification)
                throws RemoteException {}

        @Override
        public void cancel(String packageName, int id, String tag) throws RemoteException {}

        @Override
        public void cancelAll(String packageName) throws RemoteException {}

        @Override
        public IBinder asBinder() {
            // There is no underlying binder to hand out, so this returns null.
            return null;
        }
    }

    /** Base Stub Implementation. */
    abstract class Stub extends Binder implements NotificationSideChannel {
        /**
         * Transaction codes are offsets from FIRST_CALL_TRANSACTION (notify +0, cancel +1,
         * cancelAll +2), and the proxy and the stub must agree on them.
         */
        public static final int TRANSACTION_notify = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public static final int TRANSACTION_cancel = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public static final int TRANSACTION_cancelAll = (IBinder.FIRST_CALL_TRANSACTION + 2);

        /** Creates a new Stub. */
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object when the
            // binder is in the same process, which asInterface relies on.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Converts an IBinder to an INotificationSideChannel. This will return a stub if the provided
         * IBinder belongs to this process, or a {@link NotificationSideChannel.Stub.Proxy2} if the
         * IBinder belongs to another process.
         */
        public static NotificationSideChannel asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy.
            if (binder == null) {
                return null;
            }
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            // A local object registered under the descriptor is returned directly, so same-process
            // calls skip parceling.
            if ((iface != null) && (iface instanceof NotificationSideChannel)) {
                return (NotificationSideChannel) iface;
            }
            // Otherwise every call goes through a proxy that parcels its arguments for the remote
            // binder.
            return new NotificationSideChannel.Stub.Proxy2(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Only codes in the user call range have their interface token checked;
            // enforceInterface throws if the caller's token does not match DESCRIPTOR.
            if ((code >= FIRST_CALL_TRANSACTION) && (code <= LAST_CALL_TRANSACTION)) {
                data.enforceInterface(descriptor);
            }
            // The INTERFACE_TRANSACTION code asks for the descriptor, which is written to the
            // reply parcel.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case TRANSACTION_notify:
                    {
                        String packageName = data.readString();
                        int id = data.readInt();
                        String tag = data.readString();
                        // Read through ParcelUtils: a leading 0 yields null, and any other int is
                        // followed by the parcelled Notification.
                        Notification notification =
                                (Notification) ParcelUtils.readParcelable(data, Notification.CREATOR);
                        // Nothing is written to reply, because the proxy sends these calls one-way
                        // and they return nothing.
                        notify(packageName, id, tag, notification);
                        return true;
                    }
                case TRANSACTION_cancel:
                    {
                        String packageName = data.readString();
                        int id = data.readInt();
                        String tag = data.readString();
                        cancel(packageName, id, tag);
                        return true;
                    }
                case TRANSACTION_cancelAll:
                    {
                        String packageName = data.readString();
                        cancelAll(packageName);
                        return true;
                    }
            }
            // Codes not matched above are passed to Binder's own handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy2 implements NotificationSideChannel {
            /**
             * All calls are sent to this binder, and asBinder returns it.
             */
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void notify(String packageName, int id, String tag, Notification notification)
                    throws RemoteException {
                // Parcels come from a pool, so each one is recycled in finally even when transact
                // throws.
                Parcel data = Parcel.obtain();
                try {
                    // The token must come first, because the stub's enforceInterface reads it
                    // before any argument.
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    // Writes a presence flag first, so a null notification is sent as a single 0.
                    ParcelUtils.writeParcelable(data, notification, 0);
                    // With FLAG_ONEWAY, transact returns without waiting for the remote side,
                    // which is why no reply parcel is passed.
                    remote.transact(Stub.TRANSACTION_notify, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void cancel(String packageName, int id, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeInt(id);
                    data.writeString(tag);
                    remote.transact(Stub.TRANSACTION_cancel, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void cancelAll(String packageName) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    remote.transact(Stub.TRANSACTION_cancelAll, data, null, FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }

    /** Reads and writes nullable parcelables behind a presence flag. */
    class ParcelUtils {
        /**
         * Takes a raw Creator and returns Object, leaving the cast to the caller, as onTransact
         * does for Notification.
         */
        public static Object readParcelable(Parcel in, Parcelable.Creator creator) {
            return readParcelableInternal(in, creator);
        }

        public static void writeParcelable(Parcel out, Parcelable val, int flags) {
            writeParcelableInternal(out, val, flags);
        }

        public static <T> T readParcelableInternal(Parcel in, Parcelable.Creator<T> creator) {
            int type = in.readInt();
            // Any nonzero flag counts as present; 0 means null was written.
            if (type != 0) {
                return creator.createFromParcel(in);
            } else {
                return null;
            }
        }

        public static <T extends Parcelable> void writeParcelableInternal(
                Parcel out, T val, int flags) {
            // Writes 1 followed by the object's own parcel form, or only 0 for null, matching what
            // readParcelableInternal expects.
            if (val != null) {
                out.writeInt(1);
                val.writeToParcel(out, flags);
            } else {
                out.writeInt(0);
            }
        }
    }
}
