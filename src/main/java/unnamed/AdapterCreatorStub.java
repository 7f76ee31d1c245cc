/*
 * Server side of the IAdapterCreator Binder interface. asInterface gives callers either the local
 * implementation or an AdapterCreatorProxy. dispatchTransaction turns transaction codes 1 to 4
 * into calls on the four abstract AdapterCreator methods. Each code reads one string argument and
 * runs the method, then writes an exception marker followed by the result.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdapterCreatorStub extends BinderBase implements AdapterCreator {
    public AdapterCreatorStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    /**
     * A null binder gives null. A binder in the same process returns its own AdapterCreator
     * directly, with no parceling, while a remote one is wrapped in a proxy.
     */
    public static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (localInterface instanceof AdapterCreator) {
            return (AdapterCreator) localInterface;
        }
        return new AdapterCreatorProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes map as 1 createAdsService, 2 isAdsServiceSupported, 3 createAdLoader and 4
        // isAdLoaderSupported; a caller must send the same numbers.
        if (code == 1) {
            String name = data.readString();
            ParcelUtils2.enforceNoDataAvail(data);
            AdServiceInterface createAdsService = createAdsService(name);
            // writeNoException must come before the result, because the caller reads the exception
            // marker first.
            reply.writeNoException();
            ParcelUtils2.writeParcelable(reply, createAdsService);
            return true;
        } else if (code == 2) {
            String name = data.readString();
            ParcelUtils2.enforceNoDataAvail(data);
            boolean isAdsServiceSupported = isAdsServiceSupported(name);
            reply.writeNoException();
            // A boolean travels as an int, 1 for true and 0 for false.
            reply.writeInt(isAdsServiceSupported ? 1 : 0);
            return true;
        } else if (code == 3) {
            String name = data.readString();
            ParcelUtils2.enforceNoDataAvail(data);
            AdLoaderService createAdLoader = createAdLoader(name);
            reply.writeNoException();
            ParcelUtils2.writeParcelable(reply, createAdLoader);
            return true;
        } else if (code != 4) {
            // Returning false tells Binder this code was not handled here.
            return false;
        } else {
            String name = data.readString();
            ParcelUtils2.enforceNoDataAvail(data);
            boolean isAdLoaderSupported = isAdLoaderSupported(name);
            reply.writeNoException();
            reply.writeInt(isAdLoaderSupported ? 1 : 0);
            return true;
        }
    }
}
