package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzt;

/**
 * Passes each delivered result on to the given client.
 */
public final class AdManagerListenerAdapter implements ResultDispatcher {
  public final zzt client;

  public AdManagerListenerAdapter(zzt client) {
    this.client = client;
  }

  /**
   * The result must be an AdInfo; any other type throws ClassCastException.
   */
  @Override
  public final void deliver(Object result) throws RemoteException {
    ((AdInfo)result).sendTo(client);
  }
}
