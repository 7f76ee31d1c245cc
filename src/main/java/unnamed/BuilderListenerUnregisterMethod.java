package unnamed;

import android.os.RemoteException;

import unnamed.Api;
import unnamed.TaskSource;

/**
 * Keeps the client so OooO0O0 can hand it to the static accessor; the listener key goes to the
 * superclass.
 */
public final class BuilderListenerUnregisterMethod extends ListenerUnregisterMethod {
  public final OooO.OooO00o OooO0O0;

  public BuilderListenerUnregisterMethod(OooO.OooO00o client, OooO0o.OooO00o listenerKey) {
    super(listenerKey);
    this.OooO0O0 = client;
  }

  @Override
  public final void OooO0O0(Api.AnyClient clientApi, TaskSource<Boolean> completer) throws RemoteException {
    // static accessor reached through a typed null receiver; the receiver is never dereferenced
    ((OooO.OooO00o) null).OooOO0(this.OooO0O0).OooO00o(clientApi, completer);
  }
}
