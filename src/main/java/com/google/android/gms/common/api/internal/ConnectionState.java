/*
 * Contract for each connection state: connect and disconnect drive the lifecycle, execute and
 * enqueue take an API call and return the same type, and the on-methods receive connection,
 * suspension, per-client result and disconnect events.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import unnamed.Api;
import androidx.annotation.Nullable;
import unnamed.Result4;

public interface ConnectionState {
  void connect();
  boolean disconnect();

  <A extends Api.AnyClient, T extends ApiResultHolder.ApiMethodImpl<? extends Result4, A>> T execute(T wrapper);
  <A extends Api.AnyClient, R extends Result4, T extends ApiResultHolder.ApiMethodImpl<R, A>> T enqueue(T wrapper);

  void onConnected(@Nullable Bundle hint);
  void onConnectionSuspended(int cause);

  void onClientResult(ConnectionResult result, Api<?> api, boolean backgroundResult);
  void onDisconnected();
}
