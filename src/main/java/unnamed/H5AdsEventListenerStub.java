/*
 * Binder stub for an event listener that gets one string message per call. asInterface returns
 * null for a null binder. When the binder belongs to this process it returns the local
 * H5AdsEventListener; otherwise it wraps the binder in H5AdsEventListenerProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class H5AdsEventListenerStub extends BinderBase implements H5AdsEventListener {

    public H5AdsEventListenerStub() {
        // The same descriptor string is passed to queryLocalInterface in asInterface, so the two
        // must stay equal for a local binder to be found.
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
    }

    public static H5AdsEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
        if (localInterface instanceof H5AdsEventListener) {
            return (H5AdsEventListener) localInterface;
        }
        return new H5AdsEventListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only transaction code 1 is handled. It reads one string, hands it to onMessage and
        // writes an empty success reply. Any other code returns false.
        if (code != 1) {
            return false;
        }
        String message = data.readString();
        ParcelUtils2.finishRead(data);
        onMessage(message);
        reply.writeNoException();
        return true;
    }
}
