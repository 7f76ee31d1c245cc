/*
 * Runs a subclass action while holding a connection manager's lock, but only if the manager's
 * current state is the same object captured at construction.
 */
package unnamed;

import com.google.android.gms.common.api.internal.OooOOo;
import com.google.android.gms.common.api.internal.ConnectionManagerImpl;

public abstract class LockedAction {
    public final OooOOo state;

    public LockedAction(OooOOo state) {
        this.state = state;
    }

    public abstract void onLocked();

    public final void runLocked(ConnectionManagerImpl connectionManager) {
        ConnectionManagerImpl.getLock(connectionManager).lock();
        try {
            // The states are compared by identity, so if the state changed between scheduling and
            // running, the action does nothing.
            if (ConnectionManagerImpl.getState(connectionManager) == state) {
                onLocked();
            }
        } finally {
            // Unlocking in finally releases the lock even when onLocked throws.
            ConnectionManagerImpl.getLock(connectionManager).unlock();
        }
    }
}
