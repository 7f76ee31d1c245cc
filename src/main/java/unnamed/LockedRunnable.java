/*
 * Base class for work that must run while holding the lock reached through OooOOOO.OooOoO on the
 * given manager. Subclasses supply runLocked. run takes the lock and skips the work if the thread
 * was interrupted. It passes runtime exceptions to OooOOOO.OooOo0(manager).OooOo00, and releases
 * the lock once it has been taken.
 */
package unnamed;

import com.google.android.gms.common.api.internal.OooOOOO;
import androidx.annotation.WorkerThread;

public abstract class LockedRunnable implements Runnable {

    public final OooOOOO manager;

    public LockedRunnable(final OooOOOO manager,
                          final AccessMarker nul) {

        this.manager = manager;
    }

    @Override
    @WorkerThread
    public final void run() {

        final OooOOOO manager = this.manager;

        // The lock is taken before the try block, so the finally block never unlocks a lock that
        // was not acquired.
        OooOOOO.OooOoO(manager).lock();

        try {

            // Thread.interrupted also clears the interrupt flag. Returning here still runs the
            // finally block, so the lock is released.
            if (Thread.interrupted())
                return;

            this.runLocked();
        }
        catch (final RuntimeException exception) {

            // Only RuntimeException is caught here. Errors and other throwables propagate after
            // the finally block unlocks.
            OooOOOO.OooOo0(this.manager).OooOo00(exception);
        }
        finally {

            OooOOOO.OooOoO(this.manager).unlock();
        }
    }

    @WorkerThread
    public abstract void runLocked();
}
