package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.CompositeGoogleApiClient;
import androidx.annotation.NonNull;

/**
 * Each callback holds the client's lock for its whole body, and the finally block releases it even
 * when a call throws.
 */
public final class ConnectionCallbacks implements ConnectionListener {
    public final CompositeGoogleApiClient client;

    public ConnectionCallbacks(CompositeGoogleApiClient client, ClientBuilder builder) {
        this.client = client;
    }

    /**
     * A successful connection takes the same path as a failure, with RESULT_SUCCESS as the result.
     */
    @Override
    public final void onConnected(@Nullable4 Bundle bundle) {
        CompositeGoogleApiClient.OooOo0o(this.client).lock();
        try {
            CompositeGoogleApiClient.OooOoO0(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.OooOoo(this.client);
        } finally {
            CompositeGoogleApiClient.OooOo0o(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        CompositeGoogleApiClient.OooOo0o(this.client).lock();
        try {
            if (CompositeGoogleApiClient.OooOooO(this.client)) {
                CompositeGoogleApiClient.OooOoO(this.client, false);
                CompositeGoogleApiClient.OooOoOO(this.client, i, z);
                return;
            }
            CompositeGoogleApiClient.OooOoO(this.client, true);
            CompositeGoogleApiClient.OooOo0(this.client).Oooo00O(i);
        } finally {
            CompositeGoogleApiClient.OooOo0o(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        CompositeGoogleApiClient.OooOo0o(this.client).lock();
        try {
            CompositeGoogleApiClient.OooOoO0(this.client, connectionResult);
            CompositeGoogleApiClient.OooOoo(this.client);
        } finally {
            CompositeGoogleApiClient.OooOo0o(this.client).unlock();
        }
    }
}
