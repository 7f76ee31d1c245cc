/*
 * Adds to the client connection callbacks a failure method that also gets the Api and a boolean
 * flag.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public interface ConnectionFailureCallback2 extends GoogleApiClient.ConnectionCallbacks {

    void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean z);
}
