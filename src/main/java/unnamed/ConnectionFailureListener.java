package unnamed;

import com.google.android.gms.common.ConnectionResult;
import androidx.annotation.NonNull;

public final class ConnectionFailureListener implements GmsServiceClient.OnConnectionFailedListener {
    public final OnConnectionFailedListener delegate;

    public ConnectionFailureListener(OnConnectionFailedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        this.delegate.onConnectionFailed(result);
    }
}
