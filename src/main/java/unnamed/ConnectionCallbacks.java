package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OooOO0o;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each callback holds the client's lock for its whole body, and the finally block releases it even
 * when a call throws.
 */
public final class ConnectionCallbacks implements ConnectionListener {
    public final OooOO0o client;

    public ConnectionCallbacks(OooOO0o client, ClientBuilder builder) {
        this.client = client;
    }

    /**
     * A successful connection takes the same path as a failure, with RESULT_SUCCESS as the result.
     */
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        OooOO0o.OooOo0o(this.client).lock();
        try {
            OooOO0o.OooOoO0(this.client, ConnectionResult.RESULT_SUCCESS);
            OooOO0o.OooOoo(this.client);
        } finally {
            OooOO0o.OooOo0o(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        OooOO0o.OooOo0o(this.client).lock();
        try {
            if (OooOO0o.OooOooO(this.client)) {
                OooOO0o.OooOoO(this.client, false);
                OooOO0o.OooOoOO(this.client, i, z);
                return;
            }
            OooOO0o.OooOoO(this.client, true);
            OooOO0o.OooOo0(this.client).Oooo00O(i);
        } finally {
            OooOO0o.OooOo0o(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        OooOO0o.OooOo0o(this.client).lock();
        try {
            OooOO0o.OooOoO0(this.client, connectionResult);
            OooOO0o.OooOoo(this.client);
        } finally {
            OooOO0o.OooOo0o(this.client).unlock();
        }
    }
}
