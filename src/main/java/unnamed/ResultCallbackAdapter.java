/*
 * Remote call that casts its target to AdLoadCallback4 and passes it the stored callback through
 * onAdSubmitted.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultCallbackAdapter implements RemoteCall {
  public final AdServiceInterface3 callback;

  public ResultCallbackAdapter(AdServiceInterface3 callback) {
    this.callback = callback;
  }

  @Override
  public final void execute(Object target) throws RemoteException {
    ((AdLoadCallback4)target).onAdSubmitted(callback);
  }
}
