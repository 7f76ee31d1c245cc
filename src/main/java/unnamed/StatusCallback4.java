/*
 * One instance serves a ResultBatch, and each onComplete updates the batch's flags and pending
 * count under the batch's lock.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Counts down the pending results and, once none are left, either completes the deferred batch
 * or delivers the combined status with the results.
 */
public final class StatusCallback4 implements PendingOperation.StatusListener {
    public final ResultBatch owner;

    public StatusCallback4(ResultBatch batchImpl) {
        owner = batchImpl;
    }

    @Override
    public final void onComplete(Status status) {
        synchronized (ResultBatch.getLock(owner)) {
            // A closed batch ignores late completions, so its count and flags stay as they were.
            if (owner.isClosed()) {
                return;
            }
            // A canceled status passes true to markSucceeded, another non-success status passes
            // true to markFailed, and a success sets neither.
            if (status.isCanceled()) {
                ResultBatch.markSucceeded(owner, true);
            } else if (!status.isSuccess()) {
                ResultBatch.markFailed(owner, true);
            }
            // For example, a pending count of 3 reaches 0 on the third callback, and only then is
            // the batch finished.
            ResultBatch.setPendingCount(owner, ResultBatch.getPendingCount(owner) - 1);
            if (ResultBatch.getPendingCount(owner) == 0) {
                if (ResultBatch.isDeferred(owner)) {
                    ResultBatch.completeDeferred(owner);
                } else {
                    Status finalStatus;
                    // Status code 13 is used when needsInternalError reports true, otherwise
                    // RESULT_SUCCESS.
                    if (ResultBatch.needsInternalError(owner)) {
                        finalStatus = new Status(13);
                    } else {
                        finalStatus = Status.RESULT_SUCCESS;
                    }
                    owner.deliver(new ResultBundle(finalStatus, ResultBatch.getPendingResults(owner)));
                }
            }
        }
    }
}
