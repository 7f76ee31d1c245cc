/*
 * Forwards each foreground-state change to the manager's handler as message 1 carrying the boxed
 * flag, so it is handled on the handler's thread rather than the caller's.
 */
package com.google.android.gms.common.api.internal;

public final class BooleanStateListener implements ForegroundObserver.ForegroundListener
{
    public final GoogleApiManager manager;

    public BooleanStateListener(final GoogleApiManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onForegroundChanged(final boolean b) {
        final GoogleApiManager manager = this.manager;
        GoogleApiManager.getHandler(manager).sendMessage(GoogleApiManager.getHandler(manager).obtainMessage(1, Boolean.valueOf(b)));
    }
}
