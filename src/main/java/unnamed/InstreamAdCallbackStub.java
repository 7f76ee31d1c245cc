/*
 * Binder stub registered under the in-stream ad callback descriptor; it turns incoming
 * transactions into onSuccess or onError calls on the subclass.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class InstreamAdCallbackStub extends BinderBase
        implements AdCallbackInterface {

    public InstreamAdCallbackStub() {
        super("com.google.android.gms" +
                ".ads.internal.instream.client" +
                ".IInstreamAdCallback");
    }

    @Override
    public final boolean dispatchTransaction(int index, Parcel bin, Parcel bout, int i2)
            throws RemoteException {
		// Code 2 reads the error code first, then passes the parcel to ParcelUtils2.discard. Code
		// 1 reads nothing. Any other code returns false, and no reply is written for it.
		if (index == 2) {
			int errorCode = bin.readInt();
			ParcelUtils2.discard(bin);
			onError(errorCode);
		} else if (index != 1) {
			return false;
		} else {
			onSuccess();
		}
        bout.writeNoException();
        return true;
    }
}
