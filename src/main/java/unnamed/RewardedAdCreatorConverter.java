/*
 * Turns an IBinder into a RewardedAdCreatorProxy: null maps to null, a local interface that
 * already is a RewardedAdCreatorProxy is returned as is, and any other binder gets a new proxy
 * wrapped around it.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class RewardedAdCreatorConverter implements ObjectConverter {
    public static final RewardedAdCreatorConverter INSTANCE = new RewardedAdCreatorConverter();

    @Override
    public final Object convert(Object obj) {
        IBinder iBinder = (IBinder) obj;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
        return queryLocalInterface instanceof RewardedAdCreatorProxy ? (RewardedAdCreatorProxy) queryLocalInterface : new RewardedAdCreatorProxy(iBinder);
    }
}
