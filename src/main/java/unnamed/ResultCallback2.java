/*
 * A Binder interface whose single callback delivers a result Bundle and may throw RemoteException
 * across the process boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback2 extends IInterface {
    public void onResult(Bundle result) throws RemoteException;
}
