/*
 * Connects to a remote service on its own handler thread as soon as it is constructed, requests
 * signals once, and hands the reply to a caller through a blocking queue. When the connection
 * comes up, the callback fetches the binder, queues the converted reply (or a default message on
 * error), then disconnects and stops the thread. On suspension or connection failure, the default
 * message is queued instead. takeResultOrDefault waits on the queue for a bounded time and returns
 * the default message on timeout or interrupt.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfxk;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class ServiceClient implements GmsServiceClient.ConnectionCallbacks, GmsServiceClient.OnConnectionFailedListener {
    public final String packageName;
    public final String clientId;
    public final HandlerThread handlerThread;
    @VisibleForTesting
    public final GmsClient client;
    public final LinkedBlockingQueue resultQueue;

    public ServiceClient(Context context, String str, String str2) {
        this.packageName = str;
        this.clientId = str2;
        // The client runs its callbacks on this thread's looper, so the thread must be started
        // before the client is created.
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.client = new GmsClient(context, handlerThread.getLooper(), this, this, 9200000);
        this.resultQueue = new LinkedBlockingQueue();
        // The connection starts in the constructor, and results arrive later through the callbacks
        // on the handler thread.
        this.client.checkAvailabilityAndConnect();
    }

    @VisibleForTesting
    public static ClientAnalyticsMessage defaultResult() {
        ClientAnalyticsBuilder c = ClientAnalyticsMessage.newBuilder();
        c.setThreadCount(32768L);
        return (ClientAnalyticsMessage) c.build();
    }

    public final ClientAnalyticsMessage takeResultOrDefault(int timeout_ms) {
        ClientAnalyticsMessage result;
        try {
            // Waits at most 5000 ms for a queued message.
            result = (ClientAnalyticsMessage) this.resultQueue.poll(5000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
            // An interrupt is handled like a timeout, so the default message is returned.
            result = null;
        }
        return result == null ? defaultResult() : result;
    }

    public final void disconnectIfActive() {
        GmsServiceClient client = this.client;
        // Disconnects only while connected or connecting, so repeated calls do nothing once the
        // connection has dropped.
        if (client != null && (client.isConnected() || client.isConnecting())) {
            client.disconnect();
        }
    }

    public final GassService fetchBinder() {
        try {
            return this.client.getService();
        } catch (IllegalStateException | DeadObjectException unused) {
            return null;
        }
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            this.resultQueue.put(defaultResult());
        } catch (InterruptedException ignored) {
            // do nothing
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        GassService fetchBinder = fetchBinder();
        if (fetchBinder != null) {
            try {
                this.resultQueue.put(fetchBinder.requestSignals(new zzfxk(this.packageName, this.clientId)).toMessage());
            } catch (Throwable error) {
                try {
                    this.resultQueue.put(defaultResult());
                } catch (InterruptedException ignored) {
                    // do nothing
                } catch (Throwable inner) {
                    // If queuing the fallback fails with anything other than an interrupt, the
                    // connection and thread are still released before the error is rethrown.
                    disconnectIfActive();
                    this.handlerThread.quit();
                    throw inner;
                }
            }
            // After a reply or a fallback, the connection and the handler thread are released, so
            // each instance serves a single request.
            disconnectIfActive();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            this.resultQueue.put(defaultResult());
        } catch (InterruptedException ignored) {
            // do nothing
        }
    }
}
