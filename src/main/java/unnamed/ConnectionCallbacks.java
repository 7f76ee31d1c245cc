/*
 * Receives connection events on behalf of a CompositeGoogleApiClient and writes them into that
 * client's shared state. Each handler holds the client's lock for its whole body, so the auth
 * result and the suspension flag are read and written under one lock.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.CompositeGoogleApiClient;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConnectionCallbacks implements ConnectionListener {
    public final CompositeGoogleApiClient client;

    public ConnectionCallbacks(CompositeGoogleApiClient client, ClientBuilder builder) {
        this.client = client;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        // The unlock sits in finally, so the lock is released even when reporting throws.
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            CompositeGoogleApiClient.setAuthResult(this.client, ConnectionResult.RESULT_SUCCESS);
            CompositeGoogleApiClient.reportCombinedOutcome(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i, boolean z) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            // The flag makes suspensions alternate. When the flag is set, this call clears it and
            // reports the suspension with i and z. Otherwise it sets the flag and passes i to the
            // getAnonClient side instead.
            if (CompositeGoogleApiClient.isSuspensionForwarded(this.client)) {
                CompositeGoogleApiClient.setSuspensionForwarded(this.client, false);
                CompositeGoogleApiClient.reportConnectionSuspended(this.client, i, z);
                return;
            }
            CompositeGoogleApiClient.setSuspensionForwarded(this.client, true);
            CompositeGoogleApiClient.getAnonClient(this.client).Oooo00O(i);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        CompositeGoogleApiClient.getLock(this.client).lock();
        try {
            // A failure goes into the same slot as a success, so reportCombinedOutcome sees
            // whichever result was stored last.
            CompositeGoogleApiClient.setAuthResult(this.client, connectionResult);
            CompositeGoogleApiClient.reportCombinedOutcome(this.client);
        } finally {
            CompositeGoogleApiClient.getLock(this.client).unlock();
        }
    }
}
