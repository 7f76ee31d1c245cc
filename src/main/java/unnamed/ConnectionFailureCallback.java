/*
 * Connection-failure listener that completes its pending result with status code 8 whatever the
 * ConnectionResult says, so every failure is reported the same way.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import androidx.annotation.NonNull;

public final class ConnectionFailureCallback
        implements ConnectionApi.OnConnectionFailedListener {
    public final StatusPendingResult callback;

    public ConnectionFailureCallback(com.google.android.gms.common.api.internal.OooOOo0 owner, StatusPendingResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        this.callback.setResult(new Status(8));
    }
}
