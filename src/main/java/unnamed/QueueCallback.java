/*
 * Completion callback for one queued ad response. On success or failure, it reports the outcome to
 * the executor's queue and then dispatches the next queued response. All of this runs while
 * holding the executor's monitor, so queue updates and dispatches from concurrent callbacks cannot
 * interleave.
 */
package unnamed;

import java.util.Objects;

public final class QueueCallback implements ResultCallback9 {
    public final TaskExecutor2 queue;
    public final AdResponse3 request;

    public QueueCallback(TaskExecutor2 taskExecutor, AdResponse3 adResponse) {
        request = adResponse;
        Objects.requireNonNull(taskExecutor);
        queue = taskExecutor;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        TaskExecutor2 queueRef = queue;
        synchronized (queueRef) {
            queueRef.getQueue().onFailure(throwable, request);
            AdResponse3 next = queueRef.getQueue().next();
            // After a failed serial request, the loop drains the queue and dispatches every
            // remaining response in turn; otherwise at most one next response is dispatched.
            if (request.renderSerially) {
                while (next != null) {
                    queueRef.handleRequest(next);
                    next = queueRef.getQueue().next();
                }
            } else if (next != null) {
                queueRef.handleRequest(next);
            }
        }
    }

    @Override
    public final void onSuccess(Object response) {
        TaskExecutor2 queueRef = queue;
        Releasable4 releasableResponse = (Releasable4) response;
        synchronized (queueRef) {
            queueRef.getQueue().onSuccess(releasableResponse, request);
            AdResponse3 next = queueRef.getQueue().next();
            if (next != null) queueRef.handleRequest(next);
        }
    }
}
