/*
 * Binder stub for the IGassClearcut interface descriptor. dispatchTransaction reads each known
 * transaction's arguments from data in order, discards them, and answers with an empty
 * no-exception reply. None of the read values are used, and no ClearcutLogBuilder method is
 * invoked here.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class GassClearcutStub extends BinderBase implements ClearcutLogBuilder {
    public GassClearcutStub() {
        super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 2 to 8 are accepted: code 3 carries no arguments, codes 4 and 5 an array, codes 6
        // and 7 a single int, and codes 2 and 8 a binder followed by one or two strings.
        switch (code) {
            case 2:
                IContext.Stub.asInterface(data.readStrongBinder());
                data.readString();
                ParcelUtils2.finishRead(data);
                reply.writeNoException();
                return true;
            case 3:
                reply.writeNoException();
                return true;
            case 4:
                data.createIntArray();
                ParcelUtils2.finishRead(data);
                reply.writeNoException();
                return true;
            case 5:
                data.createByteArray();
                ParcelUtils2.finishRead(data);
                reply.writeNoException();
                return true;
            case 6:
                data.readInt();
                ParcelUtils2.finishRead(data);
                reply.writeNoException();
                return true;
            case 7:
                data.readInt();
                ParcelUtils2.finishRead(data);
                reply.writeNoException();
                return true;
            case 8:
                IContext.Stub.asInterface(data.readStrongBinder());
                data.readString();
                data.readString();
                ParcelUtils2.finishRead(data);
                reply.writeNoException();
                return true;
            // Any other code returns false without touching reply.
            default:
                return false;
        }
    }
}
