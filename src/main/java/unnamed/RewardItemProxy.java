/*
 * Binder proxy for a remote reward item; each getter sends a new request parcel under its own
 * transaction code and reads one value from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardItemProxy extends RemoteProxyBase implements AdMetadata {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final String getType() throws RemoteException {
        Parcel parcel = transactForReply(1, newRequestParcel());
        String string = parcel.readString();
        // The reply is recycled only after its value has been read.
        parcel.recycle();
        return string;
    }

    @Override
    public final int getAmount() throws RemoteException {
        Parcel parcel = transactForReply(2, newRequestParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }
}
