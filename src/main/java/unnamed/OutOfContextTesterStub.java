/*
 * Binder stub that decodes incoming transactions. Code 1 carries a string and two binder-wrapped
 * objects, which are passed to runTest before an empty success reply is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class OutOfContextTesterStub extends BinderBase implements OutOfContextTester {

    public OutOfContextTesterStub() {
        super("com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            String readString = parcel.readString();
            ObjectWrapper asInterface = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            ObjectWrapper asInterface2 = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            ParcelUtils2.checkNoDataRemaining(parcel);
            runTest(readString, asInterface, asInterface2);
            parcel2.writeNoException();
            return true;
        }
        // Any other transaction code returns false, leaving it unhandled by this stub.
        return false;
    }
}
