package com.google.android.gms.common.api.internal;

import unnamed.LockedAction;

/**
 * When onLocked runs, passes cause 1 to OooO0Oo of the held callbacks.
 */
public final class ServiceDisconnectedAction extends LockedAction {
    public final GoogleApiClientConnected OooO0O0;

    public ServiceDisconnectedAction(final GoogleApiClientConnected callbacks, OooOOo manager) {
        super(manager);
        OooO0O0 = callbacks;
    }

    @Override
    public final void onLocked() {
        OooO0O0.OooO0Oo(1);
    }
}
