/*
 * Runs queued cache requests one at a time. enqueue adds a request to a deque, and dispatchNext
 * wraps the next accepted request in a task holder whenever no operation is current. The task
 * runner's idle callback sets state back to 1 and dispatches again. async sets state to 2 and asks
 * the current operation to reuse its work for a request. The idle callback, enqueue, async and
 * dispatchNext all synchronize on this instance.
 */
package unnamed;

import androidx.annotation.Nullable;
import java.util.ArrayDeque;

public final class RequestScheduler2 {
    public final PoolCache requestFilter;
    public final TaskRunner2 taskRunner;
    public final Connector connector;
    public final ArrayDeque pendingRequests;
    public int state;

    public CachedTaskHolder currentOperation;

    public RequestScheduler2(PoolCache filter, TaskRunner2 taskRunner, Connector connector) {
        this.requestFilter = filter;
        this.state = 1;
        this.taskRunner = taskRunner;
        this.connector = connector;
        this.pendingRequests = new ArrayDeque();
        taskRunner.onIdle(new Runnable() {
            @Override
            public void run() {
                synchronized (RequestScheduler2.this) {
                    state = 1;
                    dispatchNext();
                }
            }
        });
    }

    public final boolean isIdle() {
        boolean z;
        synchronized (this) {
            z = currentOperation == null;
        }
        return z;
    }

    public final synchronized void enqueue(CacheValue cacheValue) {
        pendingRequests.add(cacheValue);
    }

    @Nullable
    public final synchronized PendingFuture async(CacheValue cacheValue) {
        this.state = 2;
        // With nothing running there is nothing to reuse, so the caller gets null.
        if (isIdle()) {
            return null;
        }
        return currentOperation.tryReuse(cacheValue);
    }

    public final void retry() {
        dispatchNext();
    }

    public final void clearCurrent(CachedTaskHolder cachedTaskHolder) {
        currentOperation = null;
    }

    public final ArrayDeque getPendingRequests() {
        return this.pendingRequests;
    }

    public final int getState() {
        return this.state;
    }

    public final synchronized void dispatchNext() {
        CacheValue cacheValue;
        // Dispatch proceeds when the queue-disabled config flag is off or the settings flag is
        // enabled; otherwise every pending request is dropped.
        if (!((Boolean) ConfigManager.getInstance().get(ConfigKeys.REQUEST_QUEUE_DISABLED)).booleanValue() || AdServices.getInstance().getSettings().getFlags().isEnabled()) {
            if (isIdle()) {
                // Skip entries without a request or whose request the filter rejects.
                do {
                    if (pendingRequests.isEmpty()) {
                        return;
                    }
                    // For example, with a queue of [A without a request, B rejected by the filter,
                    // C accepted], A and B are discarded for good and C becomes current; if every
                    // entry is skipped, the empty-queue check returns.
                    cacheValue = (CacheValue) pendingRequests.pollFirst();
                } while (cacheValue != null && (cacheValue.getRequest() == null || !requestFilter.accept(cacheValue.getRequest())));
                PoolCache poolCache = requestFilter;
                Connector connector = this.connector;
                CachedTaskHolder cachedTaskHolder = new CachedTaskHolder(poolCache, connector, cacheValue);
                currentOperation = cachedTaskHolder;
                // The callback gets this scheduler and the request being run.
                cachedTaskHolder.addListener(new OperationCallback(this, cacheValue));
                return;
            }
            return;
        }
        pendingRequests.clear();
    }
}
