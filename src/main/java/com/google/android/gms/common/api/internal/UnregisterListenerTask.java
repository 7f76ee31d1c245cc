package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import unnamed.ListenerRegistration;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.StatusTracker;
import unnamed.TaskApiCall;
import unnamed.TaskSource;

/**
 * Unregisters whatever the connection's map holds under listenerKey. The task completes with false
 * when nothing is registered under that key.
 */
public final class UnregisterListenerTask extends TaskApiCall<Boolean> {
  public final OooO0o.OooO00o<?> listenerKey;

  public UnregisterListenerTask(OooO0o.OooO00o<?> listenerKey, TaskSource<Boolean> taskSource) {
    super(4, taskSource);
    this.listenerKey = listenerKey;
  }

  @Override
  public final void onNotify(@NonNull StatusTracker tracker, boolean flag) {
  }

  @Override
  public final boolean isAvailable(OooOo0<?> connection) {
    // This is a lookup only, because the entry is removed in doExecute. An absent key reports
    // unavailable here.
    ListenerRegistration registration = (ListenerRegistration) connection.OooOo0().get(this.listenerKey);
    return registration != null && registration.registrationMethod.isAutoResolve();
  }

  @Nullable
  @Override
  public final Feature[] getRequiredFeatures(OooOo0<?> connection) {
    ListenerRegistration registration = (ListenerRegistration) connection.OooOo0().get(this.listenerKey);
    return registration == null ? null : registration.registrationMethod.getRequiredFeatures();
  }

  @Override
  public final void doExecute(OooOo0<?> connection) throws RemoteException {
    // The entry is removed before the calls, so a second run finds nothing and resolves false
    // instead of unregistering twice.
    ListenerRegistration registration = (ListenerRegistration) connection.OooOo0().remove(this.listenerKey);
    if (registration != null) {
      registration.listenerMethod.unregisterListener(connection.OooOOoo(), this.taskSource);
      registration.registrationMethod.clearListener();
    } else {
      this.taskSource.trySetResult(false);
    }
  }
}
