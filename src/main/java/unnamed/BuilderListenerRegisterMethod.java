package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import unnamed.Api;
import unnamed.TaskSource;

public final class BuilderListenerRegisterMethod extends ListenerRegisterMethod {
  public final OooO.OooO00o OooO0o0;

  /**
   * Features, the auto-resolve flag and the clear-listener method go to the superclass unchanged.
   * Only the client is kept here, for OooO0Oo to forward.
   */
  public BuilderListenerRegisterMethod(OooO.OooO00o client, OooO0o listenerKey, Feature[] getFeatures, boolean isAutoResolve, int getClearListenerMethod) {
    super(listenerKey, getFeatures, isAutoResolve, getClearListenerMethod);
    this.OooO0o0 = client;
  }

  @Override
  public final void OooO0Oo(Api.AnyClient clientApi, TaskSource<Void> completer) throws RemoteException {
    // static accessor reached through a typed null receiver; the receiver is never dereferenced
    ((OooO.OooO00o) null).OooO(this.OooO0o0).OooO00o(clientApi, completer);
  }
}
