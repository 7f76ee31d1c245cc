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
 * Registers a listener and records it in the connection's map, so that an UnregisterListenerTask
 * with the same key can later find and remove it.
 */
public final class RegisterListenerTask extends TaskApiCall<Void> {
  public final ListenerRegistration registration;

  public RegisterListenerTask(ListenerRegistration registration, TaskSource<Void> taskSource) {
    super(3, taskSource);
    this.registration = registration;
  }

  @Override
  public final void onNotify(@NonNull StatusTracker tracker, boolean flag) {
  }

  @Override
  public final boolean isAvailable(OooOo0<?> connection) {
    return this.registration.registrationMethod.isAutoResolve();
  }

  @Nullable
  @Override
  public final Feature[] getRequiredFeatures(OooOo0<?> connection) {
    return this.registration.registrationMethod.getRequiredFeatures();
  }

  @Override
  public final void doExecute(OooOo0<?> connection) throws RemoteException {
    this.registration.registrationMethod.registerListener(connection.OooOOoo(), this.taskSource);
    // With a null key the registration is not stored. A later UnregisterListenerTask lookup then
    // finds nothing and completes with false.
    OooO0o.OooO00o<?> listenerKey = this.registration.registrationMethod.getListenerKey();
    if (listenerKey != null) {
      connection.OooOo0().put(listenerKey, this.registration);
    }
  }
}
