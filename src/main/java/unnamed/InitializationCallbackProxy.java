/*
 * Binder proxy for an initialization callback; onInitializationComplete writes the given list into
 * a parcel as a typed list and sends it over the binder as transaction 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class InitializationCallbackProxy extends RemoteCacheProxyBase implements InitializationCallback {
    public InitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    @Override
    public final void onInitializationComplete(List list) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeTypedList(list);
        transact(1, obtainParcel);
    }
}
