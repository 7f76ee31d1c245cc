/*
 * Binder interface for two string identifiers; each call may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IdentifierService extends IInterface {
   String getIdentifier() throws RemoteException;

   String getAlternateIdentifier() throws RemoteException;
}
