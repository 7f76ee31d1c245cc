/*
 * Client-side binder proxy for a remote video lifecycle callback interface. Each call gets a
 * parcel that already carries the interface token, adds any argument, and sends a one-way
 * transaction with its own code from 1 to 5, so the caller does not wait for the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class VideoLifecycleCallbacksProxy
        extends BinderProxy
        implements RemoteListener {

    public VideoLifecycleCallbacksProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final void onStart() throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        transactOneway(1, parcel);
    }

    @Override
    public final void onStop() throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        transactOneway(2, parcel);
    }

    @Override
    public final void onPause() throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        transactOneway(3, parcel);
    }

    @Override
    public final void onResume() throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        transactOneway(4, parcel);
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        int marker = ParcelUtils2.initMarker;
        // The boolean travels as an int, 1 for muted and 0 otherwise.
        parcel.writeInt(muted ? 1 : 0);
        transactOneway(5, parcel);
    }
}
