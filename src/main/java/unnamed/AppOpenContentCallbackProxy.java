/*
 * Client-side binder proxy that forwards app-open full-screen content events to a remote object
 * under the named interface descriptor. Each method sends its own transaction code: onAdLoaded 1,
 * onAdFailedToLoad 2, onAdError 3, onAdClosed 4, onAdOpened 5.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenContentCallbackProxy extends BinderProxy implements AdEventListener3 {
    public AppOpenContentCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override // unnamed.AdEventListener3
    public final void onAdClosed() throws RemoteException {
        transact(4, obtainParcel());
    }

    @Override // unnamed.AdEventListener3
    public final void onAdOpened() throws RemoteException {
        transact(5, obtainParcel());
    }

    @Override // unnamed.AdEventListener3
    public final void onAdLoaded() throws RemoteException {
        transact(1, obtainParcel());
    }

    @Override // unnamed.AdEventListener3
    public final void onAdFailedToLoad() throws RemoteException {
        transact(2, obtainParcel());
    }

    @Override // unnamed.AdEventListener3
    public final void onAdError(zze zzeVar) throws RemoteException {
        // onAdError is the only method that sends data: it writes the zze into the parcel before
        // sending transaction 3.
        Parcel obtainParcel = obtainParcel();
        ParcelUtils2.writeParcelable(obtainParcel, zzeVar);
        transact(3, obtainParcel);
    }
}
