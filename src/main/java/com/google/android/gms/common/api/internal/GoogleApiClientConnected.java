/*
 * Runs the connected state for ConnectionManagerImpl. Requests sent to OooO0o or OooO0oo run at
 * once against the client found under the request's key. The exception is a client that reports
 * false from OooO00o while its key has a recorded connection result; that request is answered with
 * API_NOT_CONNECTED. OooO0oO ends a disconnect at once when no transformed results are pending.
 * Otherwise it sets disconnectWaiting, calls OooOO0O on each pending result and leaves the retry
 * to retryWaitingDisconnect or OooO0O0.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.Set;

import unnamed.Api;
import unnamed.ApiClientDisconnectTask;
import androidx.annotation.Nullable;
import unnamed.Preconditions2;
import unnamed.Result4;
import unnamed.TransformedResultImpl;

/**
 * Connected state of a ConnectionManagerImpl (its isConnected tests for this class). Connection
 * hints and results are ignored, and requests run immediately instead of being queued.
 */
public final class GoogleApiClientConnected implements OooOOo {
  public final ConnectionManagerImpl connectionManager;
  /**
   * Set while a disconnect waits on pending results. While it is set, OooO0oO returns false
   * without checking them again, and OooO0Oo passes it on to the callback registry.
   */
  public boolean disconnectWaiting = false;

  public GoogleApiClientConnected(final ConnectionManagerImpl connectionManagerIn) {
    connectionManager = connectionManagerIn;
  }

  public static ConnectionManagerImpl getConnectionManager(final GoogleApiClientConnected connectedState) {
    return connectedState.connectionManager;
  }

  @Override
  public void OooO0o0() {}

  @Override
  public boolean OooO0oO() {
    // A repeated call while waiting does nothing, so OooOO0O is not sent twice to the same
    // results.
    if (disconnectWaiting) {
      return false;
    }

    final Set<TransformedResultImpl> pendingResults = connectionManager.listener.OooOoO;
    if (pendingResults == null || pendingResults.isEmpty()) {
      // The failure result is cleared to null here and also in OooO0Oo.
      connectionManager.setFailureResult(null);
      return true;
    }

    // Wait for the pending results before finishing the disconnect.
    disconnectWaiting = true;
    for (final TransformedResultImpl pendingResult : pendingResults) {
      pendingResult.OooOO0O();
    }

    return false;
  }

  public void retryWaitingDisconnect() {
    if (disconnectWaiting) {
      // The flag must be cleared before OooO0oO is called, or that call would return false at
      // once. If results are still pending, OooO0oO sets the flag again.
      disconnectWaiting = false;
      connectionManager.listener.OooOoOO.OooO0O0();
      OooO0oO();
    }
  }

  @Override
  public void OooO00o(@Nullable final Bundle connectionHint) {}

  @Override
  public void OooO0Oo(final int cause) {
    connectionManager.setFailureResult(null);
    connectionManager.callbackRegistry.OooO0O0(cause, disconnectWaiting);
  }

  @Override
  public void OooO0O0() {
    // Resumes a waiting disconnect through an ApiClientDisconnectTask handed to the
    // ConnectionManagerImpl.
    if (disconnectWaiting) {
      disconnectWaiting = false;
      // Unlike retryWaitingDisconnect, which retries inline, this path posts the retry as a locked
      // action.
      connectionManager.postLockedAction(
          new ApiClientDisconnectTask(
              this,
              this));
    }
  }

  @Override
  public void OooO0OO(
      final ConnectionResult result, final Api<?> api, final boolean isAuthClient) {}

  @Override
  public <
          A extends Api.OooO0O0,
          R extends Result4,
          T extends OooO0O0.OooO00o<R, A>>
      T OooO0o(final T request) {
    // Delegates to OooO0oo and returns the same request object.
    OooO0oo(request);
    return request;
  }

  @Override
  public <
          A extends Api.OooO0O0,
          T extends OooO0O0.OooO00o<? extends Result4, A>>
      T OooO0oo(final T request) {
    try {
      // This call runs before the client lookup, so it also runs for requests that are then
      // answered with API_NOT_CONNECTED.
      connectionManager.listener.OooOoOO.OooO00o(request);
      final OooOOo0 clientImpl = connectionManager.listener;
      final Api.OooO0OO<?> clientKey = request.OooOoO0();

      final Api.OooO0o apiClient = clientImpl.OooOOo.get(clientKey);

      Preconditions2.checkNotNull(apiClient, "Appropriate Api was not requested.");

      // When apiClient.OooO00o() is false and the key is in connectionResults, the request is
      // answered with API_NOT_CONNECTED instead of being run.
      if (!apiClient.OooO00o() && connectionManager.connectionResults.containsKey(request.OooOoO0())) {
        request.OooO00o(new Status(CommonStatusCodes.API_NOT_CONNECTED));
      } else {
        request.OooOoOO(apiClient);
      }
    } catch (final DeadObjectException neverThrown) {
      // Nothing is handled inline here. The posted action's onLocked passes
      // CAUSE_SERVICE_DISCONNECTED to OooO0Oo, and the request is still returned.
      connectionManager.postLockedAction(
          new ServiceDisconnectedAction(
              this, this));
    }
    return request;
  }
}
