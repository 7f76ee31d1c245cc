/*
 * AIDL-style binder interface with a single one-way call, onResult, carrying a result code and an
 * optional Bundle. Stub.asInterface returns the local object when the binder is in this process
 * and otherwise wraps it in Proxy2, which packs each call into a Parcel. On the receiving side,
 * Stub.onTransact unpacks the Parcel and calls onResult. ParcelUtils writes a 1 or 0 marker ahead
 * of each parcelable so that null can cross the boundary, and DefaultImpl ignores every call.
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
public interface ResultReceiverInterface extends IInterface {
    /**
     * Both sides must agree on this value, because Proxy2 writes it as the interface token and
     * Stub checks it with enforceInterface.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver2".replace('$', '.');

    void onResult(int resultCode, Bundle resultData) throws RemoteException;

    class ParcelUtils {
        public static Object readParcelable(Parcel in, Parcelable.Creator creator) {

            return readTypedObject(in, creator);
        }

        public static void writeParcelable(Parcel out, Parcelable value, int parcelableFlags) {

            writeTypedObject(out, value, parcelableFlags);
        }

        /**
         * Reads the int marker first. A 0 means null and nothing more is read, while any other
         * value means the object follows for creator to parse. This must mirror writeTypedObject
         * exactly, or any later field is read from the wrong position.
         */
        public static <T> T readTypedObject(Parcel in, Parcelable.Creator<T> creator) {
            if (in.readInt() != 0) {
                return creator.createFromParcel(in);
            } else {
                return null;
            }
        }

        public static <T extends Parcelable> void writeTypedObject(Parcel out, T value, int parcelableFlags) {
            if (value != null) {
                out.writeInt(1);
                value.writeToParcel(out, parcelableFlags);
            } else {
                out.writeInt(0);
            }
        }
    }

    abstract class Stub extends Binder implements ResultReceiverInterface {
        public static final int TRANSACTION_onResult = 1;

        /**
         * Registering this object under DESCRIPTOR is what lets queryLocalInterface find it when
         * caller and callee share a process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }



        /**
         * A null binder gives null. A binder found in-process is returned as is, so calls skip
         * parceling. Any other binder is wrapped in a Proxy2.
         */
        public static ResultReceiverInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof ResultReceiverInterface) {
                return (ResultReceiverInterface) iin;
            }
            return new Proxy2(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Codes from 1 to 16777215, which is IBinder.LAST_CALL_TRANSACTION, must begin with
            // the interface token. INTERFACE_TRANSACTION lies above that range, so it is answered
            // without the check.
            if (code >= TRANSACTION_onResult && code <= 16777215) {
                data.enforceInterface(descriptor);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            } else if (code != TRANSACTION_onResult) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Reads in the order Proxy2.onResult writes, the int code and then the marker with
                // the Bundle. No reply is written because the call is one-way.
                onResult(data.readInt(), (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR));
                return true;
            }
        }

        public static class Proxy2 implements ResultReceiverInterface {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            public String getInterfaceDescriptor() {
                return ResultReceiverInterface.DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                // FLAG_ONEWAY makes transact return without waiting, so no reply Parcel is passed.
                // The finally block recycles the data Parcel even if transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ResultReceiverInterface.DESCRIPTOR);
                    _data.writeInt(resultCode);
                    ParcelUtils.writeParcelable(_data, resultData, 0);
                    remote.transact(TRANSACTION_onResult, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    public static class DefaultImpl implements ResultReceiverInterface {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onResult(int resultCode, Bundle resultData) throws RemoteException {

        }
    }
}
