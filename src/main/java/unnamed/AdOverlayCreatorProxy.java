/*
 * Client-side Binder proxy that turns createOverlay into transaction code 1: the request carries
 * the interface token and the wrapped context, and the binder that the remote side returns is read
 * back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdOverlayCreatorProxy extends BinderProxy implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override // unnamed.AdOverlayCreator
    public final IBinder createOverlay(ObjectWrapper clientContext) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils2.writeStrongInterface(data, clientContext);
        Parcel reply = transactAndReadException(1, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder must be read before the reply parcel is recycled.
        reply.recycle();
        return readStrongBinder;
    }
}
