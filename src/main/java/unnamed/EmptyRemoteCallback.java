/*
 * Remote callback stub whose onStatus ignores the status code entirely.
 */
package unnamed;

import android.os.RemoteException;

public class EmptyRemoteCallback extends RemoteCallbackStub {
   @Override
   public void onStatus(int statusCode) throws RemoteException {
   }
}
