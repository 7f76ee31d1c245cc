/*
 * Receiving side of a binder interface. asInterface turns an IBinder into an H5AdsManager, and
 * dispatchTransaction decodes incoming calls and routes them to handlers that a subclass supplies.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class H5AdsManagerStub extends BinderBase implements H5AdsManager {
    public H5AdsManagerStub() {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    /**
     * Returns null for a null binder. It returns the local object when the binder's local
     * interface already implements H5AdsManager, and otherwise wraps the binder in a proxy that
     * forwards calls.
     */
    public static H5AdsManager asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
            return (H5AdsManager) ((iInterface instanceof H5AdsManager) ? iInterface : new H5AdsManagerProxy(binder));
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String string;
        switch (code) {
            case 1:
                string = data.readString();
                ParcelUtils2.enforceInterfaceToken(data);
                handleStringCall(string);
                break;
            case 2:
                handleVoidCall();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
