package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import unnamed.Api;
import unnamed.TaskSource;

public final class BuilderListenerRegisterMethod extends ListenerRegisterMethod {
  public final OooO.OooO00o client;

  /**
   * Features, the auto-resolve flag and the method key go to the superclass unchanged.
   * Only the client is kept here, for registerListener to forward.
   */
  public BuilderListenerRegisterMethod(OooO.OooO00o client, OooO0o listenerHolder, Feature[] features, boolean autoResolve, int methodKey) {
    super(listenerHolder, features, autoResolve, methodKey);
    this.client = client;
  }

  @Override
  public final void registerListener(Api.AnyClient clientApi, TaskSource<Void> completer) throws RemoteException {
    // static accessor reached through a typed null receiver; the receiver is never dereferenced
    ((OooO.OooO00o) null).OooO(this.client).OooO00o(clientApi, completer);
  }
}
