/*
 * Wraps the delegate's current status code and message in a new AdResult and hands it to a
 * listener, which must be a ResultListener5.
 */
package unnamed;

import android.os.RemoteException;

public final class ResultForwarder2 implements ResultConsumer {
  public final AdStatus delegate;

  public ResultForwarder2(AdStatus delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void accept(Object resultListener) throws RemoteException {
    ResultListener5 resultListener1 = (ResultListener5) resultListener;
    resultListener1.onResult(
        new AdResult(delegate.getStatusCode(), delegate.getMessage()));
  }
}
