package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.Api;
import androidx.annotation.NonNull;
import unnamed.Nullable4;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Base for registering a listener held by a ListenerHolder together with optional features, an
 * auto-resolve flag and an int key. Subclasses implement OooO0Oo and complete the Void task.
 */
@unnamed.ApiMarker7
public abstract class ListenerRegisterMethod<A extends Api.AnyClient, L> {
  public final ListenerHolder<L> OooO00o_4;

  @Nullable4
  public final Feature[] OooO0O0;

  public final boolean OooO0OO;

  public final int OooO0Oo;

  @unnamed.ApiMarker7
  public ListenerRegisterMethod(@NonNull final ListenerHolder<L> listenerHolderIn) {
    // No features, auto-resolve off and key 0.
    this(listenerHolderIn, null, false, 0);
  }

  @unnamed.ApiMarker7
  public ListenerRegisterMethod(
      @NonNull final ListenerHolder<L> listenerHolderIn,
      @NonNull final Feature[] featuresIn,
      final boolean autoResolveIn) {
    this(listenerHolderIn, featuresIn, autoResolveIn, 0);
  }

  @unnamed.ApiMarker7
  public ListenerRegisterMethod(
      @NonNull final ListenerHolder<L> listenerHolderIn,
      @Nullable4 final Feature[] featuresIn,
      final boolean autoResolveIn,
      final int keyIn) {
    OooO00o_4 = listenerHolderIn;
    // The features array is stored as given and may be null; OooO0OO returns the same reference.
    OooO0O0 = featuresIn;
    OooO0OO = autoResolveIn;
    OooO0Oo = keyIn;
  }

  @unnamed.ApiMarker7
  public void OooO00o() {
    OooO00o_4.clear();
  }

  @Nullable4
  @unnamed.ApiMarker7
  public ListenerHolder.ListenerKey<L> OooO0O0() {
    return OooO00o_4.getListenerKey();
  }

  @Nullable4
  @unnamed.ApiMarker7
  public Feature[] OooO0OO() {
    return OooO0O0;
  }

  public final boolean OooO0o() {
    return OooO0OO;
  }

  public final int OooO0o0() {
    return OooO0Oo;
  }

  @unnamed.ApiMarker7
  public abstract void OooO0Oo(
      @NonNull final A client, @NonNull final TaskCompletionSource<Void> completer) throws RemoteException;
}
