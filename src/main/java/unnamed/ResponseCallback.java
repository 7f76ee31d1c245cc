/*
 * Acceptor that holds one zze response and, given a target, casts it to RemoteService and passes
 * the response to handleResponse; a RemoteException from that call propagates to the caller.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public final class ResponseCallback implements Acceptor {
  public final zze response;

  public ResponseCallback(zze response) {
    this.response = response;
  }

  @Override
  public final void accept(Object o) throws RemoteException {
    ((RemoteService) o).handleResponse(this.response);
  }
}
