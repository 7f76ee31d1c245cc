/*
 * Client-side binder proxy that forwards each rewarded-video callback to a remote listener as a
 * transaction with its own code, 1 through 8. Each call gets a parcel from obtainParcel, writes
 * any arguments to it, and passes it to transact with the code. A RemoteException from the binder
 * propagates to the caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedVideoAdListenerStub extends BinderProxy implements RewardedVideoAdListener {

    public RewardedVideoAdListenerStub(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        transact(1, obtainParcel());
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        transact(2, obtainParcel());
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transact(3, obtainParcel());
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        transact(4, obtainParcel());
    }

    @Override
    public final void onRewardedWith(AdStatus cb) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // For code 5, the reward object is written through ParcelUtils2 so that the receiving side
        // can read it back with the matching reader.
        ParcelUtils2.writeParcelable(obtainParcel, cb);
        transact(5, obtainParcel);
    }

    @Override
    public final void onVideoStarted() throws RemoteException {
        transact(6, obtainParcel());
    }

    @Override
    public final void onRewarded(int i) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // For code 7, the int amount is the only payload.
        obtainParcel.writeInt(i);
        transact(7, obtainParcel);
    }

    @Override
    public final void onVideoComplete() throws RemoteException {
        transact(8, obtainParcel());
    }
}
