/*
 * Wraps this helper and the client in an ExecuteOperation and returns the PendingResult2 that
 * client.enqueue produces.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallHelper {
  public final PendingResult2<Status> execute(ConnectionApi client) {
    return client.enqueue(new ExecuteOperation(this, client));
  }
}
