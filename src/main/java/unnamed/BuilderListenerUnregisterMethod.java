package unnamed;

import android.os.RemoteException;

import unnamed.Api;
import unnamed.TaskSource;

/**
 * Keeps the client so unregisterListener can hand it to the static accessor; the listener key goes
 * to the superclass.
 */
public final class BuilderListenerUnregisterMethod extends ListenerUnregisterMethod {
  public final OooO.OooO00o client;

  public BuilderListenerUnregisterMethod(OooO.OooO00o client, OooO0o.OooO00o listenerKey) {
    super(listenerKey);
    this.client = client;
  }

  @Override
  public final void unregisterListener(Api.AnyClient clientApi, TaskSource<Boolean> completer) throws RemoteException {
    // static accessor reached through a typed null receiver; the receiver is never dereferenced
    ((OooO.OooO00o) null).OooOO0(this.client).OooO00o(clientApi, completer);
  }
}
