/*
 * Client-side proxy for the IAdapterInitializationCallback binder. Each method fills a parcel from
 * createParcel and sends it through transact under its own code, 2 for ping and 3 for sendMessage.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdapterInitCallbackProxy extends BinderProxyBase implements ClientInterface {
    public AdapterInitCallbackProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void ping() throws RemoteException {
        // Sends nothing beyond what createParcel already writes.
        transact(2, createParcel());
    }

    @Override
    public final void sendMessage(String message) throws RemoteException {
        Parcel createParcel = createParcel();
        createParcel.writeString(message);
        transact(3, createParcel);
    }
}
