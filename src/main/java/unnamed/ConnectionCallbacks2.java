/*
 * Runs the holder's task once, when a GMS service connection comes up. The holder's lock and
 * handled flag ensure that only the first onConnected call does the work. That call submits a
 * ConnectRunnable to the shared listening executor. It then adds a FutureCancellationRunnable,
 * built from both futures, as a listener on the caller's SafeSettableFuture, and the listener runs
 * on the callback executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbgg;

import java.util.Objects;
import androidx.annotation.Nullable;

public final class ConnectionCallbacks2 implements GmsServiceClient.ConnectionCallbacks {
    public final zzbgg request;
    public final SafeSettableFuture taskCompletion;
    public final ConnectionHolder holder;
    public static final int NO_REASON = 0;

    public ConnectionCallbacks2(ConnectionHolder holder, zzbgg request, SafeSettableFuture taskCompletionSource) {
        this.request = request;
        this.taskCompletion = taskCompletionSource;
        Objects.requireNonNull(holder);
        this.holder = holder;
    }

    @Override // unnamed.GmsServiceClient.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
    }

    @Override // unnamed.GmsServiceClient.ConnectionCallbacks
    public final void onConnected(@Nullable Bundle bundle) {
        ConnectionHolder connectionHolder = this.holder;
        // The handled flag is checked and set under the holder's lock, so concurrent onConnected
        // calls start the task at most once.
        synchronized (connectionHolder.getLock()) {
            if (connectionHolder.isHandled()) {
                return;
            }
            connectionHolder.setHandled(true);
            ConnectionTask task = connectionHolder.getTask();
            // The flag is set before this null check, so a missing task still marks the connection
            // handled and later calls do nothing.
            if (task == null) {
                return;
            }
            ListeningExecutorService2 executorService = Scopes.listeningExecutor;
            zzbgg request = this.request;
            SafeSettableFuture completion = this.taskCompletion;
            ConnectRunnable runnable = new ConnectRunnable(this, task, request, completion);
            ListenableFuture future = executorService.submitListenable(runnable);
            FutureCancellationRunnable cancel = new FutureCancellationRunnable(completion, future);
            // The listener fires once completion finishes and receives both the completion and the
            // submitted future.
            completion.addListener(cancel, Scopes.callbackExecutor);
        }
    }
}
