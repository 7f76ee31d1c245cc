package com.google.android.gms.common.api.internal;

import unnamed.LockedAction;

/**
 * When onLocked runs, passes cause 1 to OooO0Oo of the held callbacks.
 */
public final class ServiceDisconnectedAction extends LockedAction {
    public final GoogleApiClientConnected connectedState;

    public ServiceDisconnectedAction(final GoogleApiClientConnected callbacks, OooOOo manager) {
        super(manager);
        connectedState = callbacks;
    }

    @Override
    public final void onLocked() {
        connectedState.OooO0Oo(1);
    }
}
