/*
 * Binder interface with a single callback that receives a Bundle and may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleListener extends IInterface {
    void onBundle(Bundle bundle) throws RemoteException;
}
