/*
 * Holds a connection result together with an integer status code; the result is checked for null
 * on construction, and neither value changes after that.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure {
  public final ConnectionResult connectionResult;

  public final int statusCode;

  public ConnectionFailure(ConnectionResult connectionResult, int statusCode) {
    Preconditions2.checkNotNull(connectionResult);
    this.connectionResult = connectionResult;
    this.statusCode = statusCode;
  }

  public final int getStatusCode() {
    return statusCode;
  }

  public final ConnectionResult getConnectionResult() {
    return connectionResult;
  }
}
