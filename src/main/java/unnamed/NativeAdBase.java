/*
 * Binder stub that decodes incoming transactions by code and routes them to the native ad view
 * holder methods its subclass implements.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class NativeAdBase extends BinderBase implements NativeAdViewHolderDelegate {
    public NativeAdBase() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 1 and 3 each read one strong binder, wrapped as an ObjectWrapper, and require the
        // parcel to be fully read; code 2 reads nothing.
        if (i == 1) {
            ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkFullyRead(parcel);
            setNativeAd(wrapper);
        } else if (i == 2) {
            destroy();
        } else {
            if (i != 3) {
                // Unknown codes return false with nothing written to the reply.
                return false;
            }
            ObjectWrapper wrapper = ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkFullyRead(parcel);
            unregisterNativeAd(wrapper);
        }
        parcel2.writeNoException();
        return true;
    }
}
