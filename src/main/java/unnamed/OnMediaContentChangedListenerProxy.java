/*
 * Caller-side binder proxy for a media-content-changed listener. notifyMediaContentChanged sends
 * transaction code 2 with only what obtainData puts in the parcel, and no further arguments.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnMediaContentChangedListenerProxy extends BinderProxy implements IInterface {
    public OnMediaContentChangedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }

    public final void notifyMediaContentChanged() throws RemoteException {
        Parcel parcel = this.obtainData();
        this.transact(2, parcel);
    }
}
