/*
 * Abstract base for a unit of work run against an OooOo0 connection and tagged with an integer
 * featureId fixed at construction. Subclasses run against the connection, report failure as either
 * an exception or a Status, and register a result callback on a StatusTracker. fromRemoteException
 * turns a remote failure into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.OooOo0;
import androidx.annotation.NonNull;

public abstract class ApiTask {
    public final int featureId;

    public ApiTask(int n) {
        this.featureId = n;
    }

    /**
     * Builds a Status with code 19 whose message is the runtime class's simple name, a colon and
     * the localized message. For example, a DeadObjectException with message "x" gives
     * "DeadObjectException: x", and a null message becomes "...: null" through string
     * concatenation.
     */
    public static Status fromRemoteException(RemoteException remoteException) {
        String string2 = remoteException.getClass().getSimpleName();
        String string3 = remoteException.getLocalizedMessage();
        return new Status(19, string2 + ": " + string3);
    }

    /**
     * Declared to throw DeadObjectException, so callers must handle a connection whose remote side
     * has died.
     */
    public abstract void run(OooOo0<?> connection) throws DeadObjectException;

    public abstract void setFailedException(@NonNull Exception exception);

    public abstract void setFailedStatus(@NonNull Status status);

    public abstract void setResultCallback(@NonNull StatusTracker tracker, boolean enabled);
}
