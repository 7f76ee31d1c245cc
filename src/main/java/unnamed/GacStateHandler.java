/*
 * Handler on a given Looper that routes messages for a ConnectionManagerImpl. Message id 1 runs a
 * LockedAction against the manager, id 2 rethrows a RuntimeException on the looper thread, and any
 * other id is logged and ignored.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.ConnectionManagerImpl;

public final class GacStateHandler extends CallbackHandler2 {
    public final ConnectionManagerImpl stateManager;

    public GacStateHandler(ConnectionManagerImpl stateManager, Looper looper) {
        super(looper);
        this.stateManager = stateManager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ((LockedAction) msg.obj).runLocked(stateManager);
                return;
            case 2:
                // Rethrowing here raises the exception on the handler's thread. msg.obj must be a
                // RuntimeException, or the cast itself throws ClassCastException.
                throw ((RuntimeException) msg.obj);
            default:
                // 31 is only the builder's starting capacity; longer text still fits.
                Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ").append(msg.what).toString());
                return;
        }
    }
}
