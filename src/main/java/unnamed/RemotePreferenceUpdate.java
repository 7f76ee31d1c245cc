/*
 * Task that sends its key, together with the payload inherited from the base task, to the remote
 * service held by the client.
 */
package unnamed;

import android.os.RemoteException;

public final class RemotePreferenceUpdate extends AbstractTask {
  public final BinderHolder client;
  public final String key;

  public RemotePreferenceUpdate(BinderHolder client, String key) {
    super(client, true);
    this.client = client;
    this.key = key;
  }

  @Override
  public final void execute() throws RemoteException {
    // A null service fails the check here and is never called.
    Preconditions2.checkNotNull(BinderHolder.getService(client))
        .send(key, payload);
  }
}
