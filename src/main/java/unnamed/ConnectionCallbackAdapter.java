package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.Objects;
import androidx.annotation.Nullable;

/**
 * Connection callbacks that report the result to a future.
 *
 * <p>Encapsulate a {@link SafeSettableFuture} to set the connection result back to the client.
 */
public final class ConnectionCallbackAdapter
    implements GmsServiceClient.ConnectionCallbacks {

  public final SafeSettableFuture errorCallback;

  // Supplies the connected client whose service is handed to the future.
  public final ConnectionHost clientHolder;

  /**
   * Only clientHolder is null-checked, so a missing holder fails at construction rather than
   * inside a callback.
   */
  public ConnectionCallbackAdapter(ConnectionHost clientHolder, SafeSettableFuture errorCallback) {
    this.errorCallback = errorCallback;
    this.clientHolder = Objects.requireNonNull(clientHolder);
  }

  /** Invoked when the connection is suspended. */
  @Override
  public final void onConnectionSuspended(int cause) {
    // The suspension is reported to the future as an error.
    errorCallback.setException(
        new RuntimeException("onConnectionSuspended: " + cause));
  }

  /** Invoked when the connection succeeds. */
  @Override
  public final void onConnected5(@Nullable Bundle connectionHint) {
    try {
      // getService can throw DeadObjectException when the remote side has died. The future then
      // completes with that exception rather than staying pending.
      errorCallback.set(clientHolder.getClient().getService());
      } catch (DeadObjectException e) {
      errorCallback.setException(e);
    }
  }
}
