/*
 * Binder-style callback interface for ad events, each carrying an event name plus an error,
 * optional response data or nothing, where every method may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventCallback
extends IInterface {
    public void onAdEvent(String name, zze error) throws RemoteException;

    public void onAdEventWithData(String name, @Nullable AdResponse5 response) throws RemoteException;

    public void onStringEvent(String name) throws RemoteException;
}
