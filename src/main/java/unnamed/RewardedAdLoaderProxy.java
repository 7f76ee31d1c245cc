/*
 * Client-side Binder proxy for the rewarded ad load callback: each method fills a parcel from
 * obtainParcel and sends it through transact with a fixed code. The codes, 1 for closed, 2 for
 * failed and 3 for loaded, and each argument layout must match the receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class RewardedAdLoaderProxy extends BinderProxy
    implements RemoteService {
    public RewardedAdLoaderProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        transact(1, obtainParcel());
    }

    @Override
    public final void onAdLoaded(final zze ad) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelUtils2.writeParcelable(data, ad);
        transact(3, data);
    }

    @Override
    public final void onAdFailedToLoad(final int errorCode) throws RemoteException {
        Parcel data = obtainParcel();
        data.writeInt(errorCode);
        transact(2, data);
    }
}
