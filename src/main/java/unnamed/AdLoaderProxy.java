/*
 * Client-side binder proxy for a remote object named by the IAdLoader descriptor. Each call writes
 * its arguments into a parcel from obtainParcel and sends it with a numeric transaction code: 3
 * through transactAndRead, which returns a reply, and 1 and 5 through transact, whose reply is not
 * read here.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

public final class AdLoaderProxy extends RemoteCacheProxyBase implements IAdSettings {
    public AdLoaderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        // Code 3 sends no arguments. The reply is read as one boolean and then recycled before the
        // value is returned.
        Parcel obtained = transactAndRead(3, obtainParcel());
        boolean z = ParcelHelper.readBoolean(obtained);
        obtained.recycle();
        return z;
    }

    @Override
    public String getAdUnitId() throws RemoteException {
        throw null;
    }

    @Override
    public String getMessage() throws RemoteException {
        throw null;
    }

    @Override
    public void loadAd(zzm request) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, request);
        transact(1, obtainAndWriteInterfaceToken);
    }

    @Override
    public void loadAdWithRetry(zzm request, int i) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelper.writeParcelable(obtainAndWriteInterfaceToken, request);
        // The int is written after the request, so the remote side reads the two values in that
        // order.
        obtainAndWriteInterfaceToken.writeInt(i);
        transact(5, obtainAndWriteInterfaceToken);
    }
}
