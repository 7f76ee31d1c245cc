/*
 * Bridges the IStatusCallback stub to a BaseImplementation.ResultHolder, so a Status arriving
 * through the callback becomes the holder's result.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

/**
 * Passes each delivered Status to the wrapped completer unchanged.
 */
@unnamed.ApiMarker7
public class StatusResultCallback extends IStatusCallback.Stub {

  /**
   * Set once in the constructor and used by every onResult call.
   */
  @unnamed.ApiMarker7
  public final BaseImplementation.ResultHolder<Status> resultHolder;

  @unnamed.ApiMarker7
  public StatusResultCallback(@NonNull final BaseImplementation.ResultHolder<Status> wrappedStatusCompleter) {
    resultHolder = wrappedStatusCompleter;
  }

  @Override
  @unnamed.ApiMarker7
  public void onResult(@NonNull final Status status) {
    resultHolder.setResult(status);
  }
}
