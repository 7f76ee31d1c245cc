/*
 * Binder stub for the listener interface named by the descriptor. asInterface returns null for a
 * null binder, the local object when queryLocalInterface yields a RemoteCallback3, and otherwise a
 * RemoteCallbackProxy wrapping the binder. dispatchTransaction handles only code 1: it calls
 * requestDisconnect and writes an empty success reply. Any other code returns false.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IOnAdMetadataChangedListener stub.
 */
public abstract class OnAdMetadataChangedListenerStub extends BinderBase
        implements RemoteCallback3 {

    public OnAdMetadataChangedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    public static RemoteCallback3 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        IInterface iInterface =
                binder.queryLocalInterface(
                        "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");

        if (iInterface instanceof RemoteCallback3) {
            return (RemoteCallback3) iInterface;
        }

        return new RemoteCallbackProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != 1) {
            return false;
        }
        requestDisconnect();
        reply.writeNoException();
        return true;
    }
}
