/*
 * Connection callback that, on connect, takes the ConnectionApi held in a shared AtomicReference
 * and passes it, together with the stored client, the listener and a true flag, to
 * OooOOo0.Oooo0oo. Suspension does nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectedCallback implements ConnectionApi.ConnectionCallbacks {
    public final com.google.android.gms.common.api.internal.OooOOo0 apiClient;
    /**
     * Read only when onConnected fires, so the reference can be filled after this callback is
     * built.
     */
    public final AtomicReference resultRef;
    public final Callbacks listener;

    public ConnectedCallback(com.google.android.gms.common.api.internal.OooOOo0 client, AtomicReference atomicReference, Callbacks abstractApiResult) {
        this.apiClient = client;
        this.resultRef = atomicReference;
        this.listener = abstractApiResult;
    }

    @Override // unnamed.ConnectionApi.ConnectionCallbacks
    public final void onConnectionSuspended(int i) {
    }

    @Override // unnamed.ConnectionApi.ConnectionCallbacks
    public final void onConnected(@Nullable3 Bundle bundle) {
        com.google.android.gms.common.api.internal.OooOOo0 client = this.apiClient;
        ConnectionApi connectionApi = (ConnectionApi) Preconditions2.checkNotNull((ConnectionApi) this.resultRef.get());
        Callbacks abstractApiResult = this.listener;
        com.google.android.gms.common.api.internal.OooOOo0.Oooo0oo(client, connectionApi, abstractApiResult, true);
    }
}
