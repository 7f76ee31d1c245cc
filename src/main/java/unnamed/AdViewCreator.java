/*
 * Binder interface whose one call takes a wrapped object, an ad size and a version, and returns an
 * OfflineBufferCallback.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface that creates ad views.
 */
public interface AdViewCreator extends IInterface {
    OfflineBufferCallback createAdView(ObjectWrapper paramObjectWrapper, AdSizeParcel paramAdSizeParcel, int version)
            throws
            RemoteException;
}
