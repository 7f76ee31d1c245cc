/*
 * Receives rewarded-ad load callbacks over Binder under a fixed interface descriptor and turns
 * each incoming transaction code into a call on one of the abstract callback methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public abstract class RewardedAdLoadCallbackStub extends BinderBase implements RemoteService {
    public RewardedAdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 calls onAdLoadSucceeded, code 2 reads an int error code for onAdFailedToLoad,
        // code 3 reads a zze for onAdLoaded; any other code returns false so Binder treats it as
        // unhandled.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                zze rewardedAdInfo = (zze) ParcelUtils2.readParcelable(data, zze.CREATOR);
                ParcelUtils2.checkNoDataAvail(data);
                onAdLoaded(rewardedAdInfo);
            } else {
                int errorCode = data.readInt();
                ParcelUtils2.checkNoDataAvail(data);
                onAdFailedToLoad(errorCode);
            }
        } else {
            onAdLoadSucceeded();
        }
        // Written only after the callback returns, so a callback that throws leaves no success
        // reply.
        reply.writeNoException();
        return true;
    }
}
