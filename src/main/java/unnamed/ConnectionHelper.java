/*
 * Makes a one-shot request to a service. connect3 starts the connection, and onConnected sends the
 * serialized config and then always disconnects. The two flags are guarded by loadLock, so each
 * step runs at most once per instance, even if calls repeat or overlap.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfxh;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConnectionHelper implements GmsServiceClient.ConnectionCallbacks,
        GmsServiceClient.OnConnectionFailedListener {

    public final ConnectionConfig loadConfig;
    public final GmsClient loadClient;
    public final Object loadLock = new Object();

    /**
     * Neither flag is ever reset, so a helper cannot be connected or used a second time.
     */
    public boolean connectStarted = false;
    public boolean requestSent = false;

    public ConnectionHelper(@NonNull Context context, @NonNull Looper argLooper, @NonNull ConnectionConfig config) {
        this.loadConfig = config;
        this.loadClient = new GmsClient(context, argLooper, this, this,
                12800000);
    }

    /** Disconnects the underlying client. */
    private final void disconnectClient() {
        synchronized (loadLock) {
            if (loadClient.isConnected() || loadClient.isConnecting()) {
                loadClient.disconnect();
            }

            Binder.flushPendingCommands();
        }
    }

    /** Connects the client to the GMS service, only once. */
    public final void connect3() {
        synchronized (loadLock) {
            if (connectStarted) return;

            connectStarted = true;

            loadClient.connect2();
        }
    }

    /**
     * A suspension does nothing and does not clear the flags.
     */
    @Override
    public final void onConnectionSuspended(int reason) {
    }

    /** Sends the request once the underlying client is connected, then disconnects. */
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        synchronized (loadLock) {
            // A repeated onConnected callback returns here without sending a second request.
            if (requestSent) return;

            requestSent = true;

            try {
                loadClient.getService().sendRequest(new zzfxh(loadConfig.serialize()));
            } catch (Exception e) {
                // Ignored; the client is disconnected in any case.
            } finally {
                // Because this runs in finally, the client is disconnected whether the send
                // succeeds or throws.
                disconnectClient();
            }
        }
    }

    /**
     * A failed connection leaves connectStarted true, so a later connect3 call will not retry.
     */
    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
    }
}
