package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzm;

/**
 * Binder interface where every call can throw RemoteException, and both string getters may return
 * null.
 */
public interface IAdSettings extends IInterface {
    @Nullable4
    String getAdUnitId() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    @Nullable4
    String getMessage() throws RemoteException;

    void loadAd(zzm request) throws RemoteException;

    void loadAdWithRetry(zzm request, int count) throws RemoteException;
}
