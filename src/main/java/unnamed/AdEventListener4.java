/*
 * Binder-facing callback that receives one ad event object per call and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener4 extends IInterface {

    void onAdEvent(@UnknownNullness zze event) throws RemoteException;
}
