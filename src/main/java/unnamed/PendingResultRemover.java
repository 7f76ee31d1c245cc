/*
 * When the given pending result completes, removes it from the tracker's pending set whatever the
 * status, so the tracker stops holding finished results.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult2.StatusListener {
    public final StatusTracker manager;
    public final BasePendingResult result;

    public PendingResultRemover(StatusTracker manager, BasePendingResult result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public final void onComplete(Status status) {
        StatusTracker.pendingResults(manager).remove(this.result);
    }
}
