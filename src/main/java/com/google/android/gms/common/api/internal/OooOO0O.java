package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import unnamed.Api;
import unnamed.NonNull;
import unnamed.TaskSource;

/**
 * Counterpart of OooO0oo keyed by an OooO0o.OooO00o. Subclasses implement OooO0O0 and complete a
 * Boolean task.
 */
@unnamed.ApiMarker7
public abstract class OooOO0O<A extends Api.OooO0O0, L> {
  public final OooO0o.OooO00o<L> OooO00o_4;

  @NonNull
  @unnamed.ApiMarker7
  public OooO0o.OooO00o<L> OooO00o() {
    return OooO00o_4;
  }

  @unnamed.ApiMarker7
  public OooOO0O(@NonNull final OooO0o.OooO00o<L> listenerHolderIn) {
    OooO00o_4 = listenerHolderIn;
  }

  @unnamed.ApiMarker7
  public abstract void OooO0O0(
      @NonNull final A client, @NonNull final TaskSource<Boolean> completer) throws RemoteException;
}
