/*
 * Client-side binder proxy for the IGmsCallbacks interface: the constructor hands the remote
 * binder and its descriptor to BaseRemoteProxy, and each forwarded call fills a request parcel
 * from that base class and sends it with transactAndCheck under a per-method transaction code.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

public final class GmsCallbacksProxy
        extends
            BaseRemoteProxy
        implements
            GmsCallbacks {
    public GmsCallbacksProxy(
            IBinder
                    iBinder
    ) {
        // The descriptor string names the remote interface that requests from this proxy are
        // addressed to.
        super(
                iBinder,
                "com.google.android.gms.common.internal.IGmsCallbacks"
        );
    }

    @Override
    public final void notifyStatusBundle(
            int statusCode,
            Bundle bundle
    )
            throws
                RemoteException {
        throw new
                NullPointerException();
    }

    @Override
    public final void notifyBinderBundle(
            int i,
            IBinder iBinder,
            Bundle bundle
    )
            throws
                RemoteException {
        // Arguments are written as int, binder, then bundle, and the receiving side must read them
        // in this same order.
        Parcel newRequestParcel =
                newRequestParcel();
        newRequestParcel
                .writeInt(
                        i
                );
        newRequestParcel
                .writeStrongBinder(
                        iBinder
                );
        ParcelHelper.writeTypedObject(
                newRequestParcel,
                bundle
        );
        // Transaction code 1 selects this method on the remote side.
        transactAndCheck(
                1,
                newRequestParcel
        );
    }

    @Override
    public final void notifyBinderCallback(
            int i,
            IBinder iBinder,
            zzj info
    ) throws RemoteException {
        throw new
                NullPointerException();
    }
}
