/*
 * Connection state in which nothing runs: enqueue parks each operation in the listener's
 * queuedRequests, execute always throws, connect disconnects every client on the manager and
 * empties the listener's pendingKeys, and disconnect just reports true. Only onDisconnected moves
 * things on, by asking the manager to start connecting; the other callbacks do nothing.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.Collections;
import java.util.Iterator;

import unnamed.Api;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import unnamed.Result4;

public final class ConnectedState implements ConnectionState {
  @Keep
  public final ConnectionManagerImpl connectionManager;

  public ConnectedState(ConnectionManagerImpl connectionManager) {
    this.connectionManager = connectionManager;
  }

  @Override
  public final <A extends Api.AnyClient, R extends Result4, T extends ApiResultHolder.ApiMethodImpl<R, A>> T enqueue(T operation) {
    this.connectionManager.listener.queuedRequests.add(operation);
    return operation;
  }

  @Override
  public final <A extends Api.AnyClient, T extends ApiResultHolder.ApiMethodImpl<? extends Result4, A>> T execute(T operation) {
    throw new IllegalStateException("GoogleApiClient is not connected yet.");
  }

  @Override
  public final void connect() {
    // connect starts no connection here; it only tears down every client the manager holds.
    Iterator client = this.connectionManager.clients.values().iterator();

    while(client.hasNext()) {
      ((Api.Client)client.next()).disconnect();
    }

    // Cleared after the clients are disconnected, so no keys stay pending.
    this.connectionManager.listener.pendingKeys = Collections.emptySet();
  }

  @Override
  public final boolean disconnect() {
    return true;
  }

  @Override
  public final void onConnected(@Nullable Bundle bundle) {
  }

  @Override
  public final void onConnectionSuspended(int i) {
  }

  @Override
  public final void onClientResult(ConnectionResult result, Api<?> api, boolean backgroundResult) {
  }

  @Override
  public final void onDisconnected() {
    this.connectionManager.startConnecting();
  }
}
