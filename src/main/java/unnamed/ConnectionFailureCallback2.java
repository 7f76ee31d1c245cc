package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureCallback2 extends ClientHolder.ConnectionCallbacks {

    /**
     * Adds a failure report that names the Api whose connection failed.
     */
    void onConnectionFailed(ConnectionResult connectionResult, Api<?> api, boolean z);
}
