/*
 * Serves as the base class for binder stubs of IRewardedVideoListener, and asInterface turns an
 * IBinder into that interface.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class RewardedVideoListenerStub extends BinderBase implements IRewardedVideoListener {
    protected RewardedVideoListenerStub() {
        super(null);
    }

    public static IRewardedVideoListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        // Returns the local object when queryLocalInterface finds one that implements the
        // interface; otherwise it wraps the binder in a new RewardedVideoAdListenerStub. A null
        // binder gives null.
        return (queryLocalInterface instanceof IRewardedVideoListener) ? (IRewardedVideoListener) queryLocalInterface : new RewardedVideoAdListenerStub(iBinder);
    }
}
