/*
 * Declares an Android IInterface for reading an ad unit id, an enabled flag and a message, and for
 * loading an ad, optionally with a count; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zzm;

public interface IAdSettings extends IInterface {
    @Nullable
    String getAdUnitId() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    @Nullable
    String getMessage() throws RemoteException;

    void loadAd(zzm request) throws RemoteException;

    void loadAdWithRetry(zzm request, int count) throws RemoteException;
}
