/*
 * Client-side Binder proxy that sends testOutOfContext as transaction code 1 and expects no return
 * value.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OutOfContextTesterProxy extends BinderProxy implements OutOfContextTester {
    public OutOfContextTesterProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override // unnamed.OutOfContextTester
    public final void testOutOfContext(String str, ObjectWrapper clientContext, ObjectWrapper clientContext2) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The arguments go in a fixed order, the string and then the two wrappers, and the
        // receiving side must read them in that order.
        data.writeString(str);
        ParcelUtils2.writeStrongInterface(data, clientContext);
        ParcelUtils2.writeStrongInterface(data, clientContext2);
        transactAndReadExceptionReturnVoid(1, data);
    }
}
