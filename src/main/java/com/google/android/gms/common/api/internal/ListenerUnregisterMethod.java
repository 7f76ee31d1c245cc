/*
 * Wraps one ListenerHolder.ListenerKey, fixed at construction, as the identity of the registration
 * to remove, and leaves the remote call to subclasses, which must complete the Boolean completer
 * themselves.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Counterpart of ListenerRegisterMethod keyed by a ListenerHolder.ListenerKey. Subclasses implement
 * unregisterListener and complete a Boolean task.
 */
@unnamed.ApiMarker7
public abstract class ListenerUnregisterMethod<A extends Api.AnyClient, L> {
  public final ListenerHolder.ListenerKey<L> listenerKey;

  @NonNull
  @unnamed.ApiMarker7
  public ListenerHolder.ListenerKey<L> getListenerKey() {
    return listenerKey;
  }

  @unnamed.ApiMarker7
  public ListenerUnregisterMethod(@NonNull final ListenerHolder.ListenerKey<L> listenerKeyIn) {
    listenerKey = listenerKeyIn;
  }

  /**
   * RemoteException is declared, so a failing remote call propagates to the caller rather than
   * completing the completer.
   */
  @unnamed.ApiMarker7
  public abstract void unregisterListener(
      @NonNull final A client, @NonNull final TaskCompletionSource<Boolean> completer) throws RemoteException;
}
