/*
 * Links a status callback to a task. On success it reads the pending result at once and converts
 * it; on failure it turns the status into an exception that fails the task.
 */
package unnamed;

import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

/**
 * Completes a task source from a Status, taking the result from the pending result on success.
 */
public final class StatusCallbackAdapter implements PendingResult2.StatusListener {
    public final PendingResult2 pendingResult;
    public final TaskSource taskSource;
    public final PendingResultUtil.ResultConverter resultConverter;
    public final ResultListener listener;

    public StatusCallbackAdapter(PendingResult2 pendingResult, TaskSource taskSource, PendingResultUtil.ResultConverter resultConverter, ResultListener listener) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.resultConverter = resultConverter;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Status status) {
        if (status.isSuccess()) {
            // The zero timeout means the wait never blocks. It relies on the result already being
            // in place once a successful status arrives.
            Result4 result = pendingResult.awaitWithTimeout(0, TimeUnit.MILLISECONDS);
            taskSource.setResult(resultConverter.convert(result));
        } else {
            // The failure status is turned into an exception, so callers of the task see an error
            // instead of a result.
            taskSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
