/*
 * Adapts this package's OnConnectionFailedListener to the Google Play services BaseGmsClient
 * connection-failure callback by forwarding each ConnectionResult, unchanged, to the wrapped
 * delegate.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import androidx.annotation.NonNull;

public final class ConnectionFailureListener implements BaseGmsClient.BaseOnConnectionFailedListener {
    public final OnConnectionFailedListener delegate;

    public ConnectionFailureListener(OnConnectionFailedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        this.delegate.onConnectionFailed(result);
    }
}
