/*
 * Connects a GmsServiceClient to a broker service binder and keeps the client's broker reference
 * current. On connection, a null binder reports error 16; otherwise the broker is set under the
 * client's broker lock and success is reported with this clientId. On disconnection, the broker is
 * cleared under the same lock and a message carrying clientId is posted to the client's handler.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import java.util.Objects;
import androidx.annotation.VisibleForTesting;

/**
 * Handles establishing a connection to a {@link GmsServiceBroker}.
 */
@VisibleForTesting
public final class GmsServiceConnection
        implements ServiceConnection {

    public final int clientId;

    public final GmsServiceClient client;

    public GmsServiceConnection(
            GmsServiceClient client,
            int clientId) {
        this.client = Objects.requireNonNull(client);
        this.clientId = clientId;
    }

    @Override
    public final void onServiceConnected(ComponentName component, IBinder binder) {

        if (binder == null) {

            client.reportConnectionError(16);
            return;
        }
        synchronized (client.getBrokerLock()) {

            // queryLocalInterface returns an object only when the binder is local to this process;
            // a remote binder is wrapped in ServiceBrokerProxy instead.
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            client.setBroker(iInterface instanceof GmsServiceBroker
                    ? (GmsServiceBroker) iInterface
                    : new ServiceBrokerProxy(binder));
        }
        // Runs after the lock is released, so the client's callback does not hold the broker lock.
        client.onConnectionResult(
                0,
                null,
                clientId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {

        synchronized (client.getBrokerLock()) {

            client.setBroker(null);
        }
        // Posts a disconnection message for this connection to the client's handler.
        Handler handler = client.handler;
        // Sent through the handler, so the client handles the disconnect on its handler's thread
        // rather than in this callback.
        handler.sendMessage(handler.obtainMessage(6, clientId, 1));
    }
}
