package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Binder interface that receives custom events, errors and warnings.
 */
public interface AdCallback extends IInterface {
    void onCustomEvent(String paramString) throws RemoteException;

    /**
     * Errors arrive as a zze object, while warnings and custom events carry only a string.
     */
    void onErrorReceived(zze paramzze) throws RemoteException;

    void onWarningReceived(String paramString) throws RemoteException;
}
