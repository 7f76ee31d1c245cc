/*
 * Serves two binder transaction codes: code 1 writes the wrapped data back as a strong interface,
 * code 2 writes the data's hash code as an int. Any other code returns false, reporting it as not
 * handled.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Dispatches ICertData binder transactions to the abstract data methods.
public abstract class CertDataStub extends BinderBase implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder iBinder) {
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        // A caller in the same process gets the local object itself; any other caller gets a proxy
        // over the binder.
        return localInterface instanceof CertData ? (CertData) localInterface : new CertDataProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i == 1) {
            ObjectWrapper wrappedData = getWrappedData();
            parcel2.writeNoException();
            ParcelHelper.writeStrongInterface(parcel2, wrappedData);
        } else {
            if (i != 2) {
                return false;
            }
            int hashCode = getDataHashCode();
            parcel2.writeNoException();
            parcel2.writeInt(hashCode);
        }
        return true;
    }
}
