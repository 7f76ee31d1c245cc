package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;

import unnamed.LockedAction;

/**
 * When onLocked runs, passes cause CAUSE_SERVICE_DISCONNECTED to OooO0Oo of the held connected
 * state.
 */
public final class ServiceDisconnectedAction extends LockedAction {
    public final GoogleApiClientConnected connectedState;

    public ServiceDisconnectedAction(final GoogleApiClientConnected connectedState, OooOOo state) {
        super(state);
        this.connectedState = connectedState;
    }

    @Override
    public final void onLocked() {
        connectedState.OooO0Oo(GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED);
    }
}
