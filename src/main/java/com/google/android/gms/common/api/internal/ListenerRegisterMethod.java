package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.Api;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Base for registering a listener held by a ListenerHolder together with optional features, an
 * auto-resolve flag and an int key. Subclasses implement registerListener and complete the Void
 * task.
 */
@unnamed.ApiMarker7
public abstract class ListenerRegisterMethod<A extends Api.AnyClient, L> {
  public final ListenerHolder<L> listenerHolder;

  @Nullable
  public final Feature[] features;

  public final boolean autoResolve;

  public final int methodKey;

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
      @Nullable final Feature[] featuresIn,
      final boolean autoResolveIn,
      final int methodKeyIn) {
    listenerHolder = listenerHolderIn;
    // The features array is stored as given and may be null; getRequiredFeatures returns the same
    // reference.
    features = featuresIn;
    autoResolve = autoResolveIn;
    methodKey = methodKeyIn;
  }

  @unnamed.ApiMarker7
  public void clearListener() {
    listenerHolder.clear();
  }

  @Nullable
  @unnamed.ApiMarker7
  public ListenerHolder.ListenerKey<L> getListenerKey() {
    return listenerHolder.getListenerKey();
  }

  @Nullable
  @unnamed.ApiMarker7
  public Feature[] getRequiredFeatures() {
    return features;
  }

  public final boolean isAutoResolve() {
    return autoResolve;
  }

  public final int getMethodKey() {
    return methodKey;
  }

  @unnamed.ApiMarker7
  public abstract void registerListener(
      @NonNull final A client, @NonNull final TaskCompletionSource<Void> completer) throws RemoteException;
}
