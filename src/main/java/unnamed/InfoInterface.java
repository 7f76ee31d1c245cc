/*
 * Remote binder interface returning a name and a list of entries.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface InfoInterface extends IInterface {
   String getName() throws RemoteException;

   List getEntries() throws RemoteException;
}
