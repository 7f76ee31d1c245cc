/*
 * Keeps a registry of ad preload queues keyed by ad unit and format, and decides when each may
 * load through one drain loop on the shared executor. drain picks the startable queue with the
 * lowest fill ratio, asks it to preload, reports, and reschedules itself until the cached total
 * reaches the threshold and no empty queue can start. isRunning pauses the loop: startRequest sets
 * it and resumeAndDrain clears it. isScheduled lets scheduleDrain start a chain only when none is
 * pending. The map is locked on itself and copied before iteration, while scheduledFuture is
 * guarded by the scheduler's own monitor.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RequestScheduler {
    public final ScheduledExecutorService executor;
    public final Clock2 clock;
    public final PreloadSettings networkInfo;
    public final PreloadReporter reporter;
    /**
     * Pending delayed drain or resume task; startRequest cancels it and drain clears it when it
     * starts.
     */
    @Nullable
    public ScheduledFuture scheduledFuture;
    @VisibleForTesting
    public final Map requests = new LinkedHashMap();
    /**
     * While true, tryDispatch refuses and drain returns at once without ending the chain.
     */
    public final AtomicBoolean isRunning = new AtomicBoolean(false);
    @VisibleForTesting
    public final AtomicBoolean isScheduled = new AtomicBoolean(false);

    public RequestScheduler(PreloadSettings networkInfo, ScheduledExecutorService executor, PreloadReporter reporter, Clock2 clock) {
        this.networkInfo = networkInfo;
        this.executor = executor;
        this.reporter = reporter;
        this.clock = clock;
    }

    /**
     * For ad unit "a1" and a format whose toString is "f" the key is "a1:f"; equal keys count as
     * one registration.
     */
    public static String buildKey(String adUnitId, AdFormat2 requestInfo) {
        return String.format("%s:%s", adUnitId, requestInfo);
    }

    /**
     * Returns true only after starting a preload itself, which scheduleWithPriority uses to pick
     * the configured dispatch delay instead of an immediate drain.
     */
    public final boolean tryDispatch(AdPreloadQueue request) {
        if (this.isRunning.get() || request.getQueueSize() != 0 || !request.canStartPreload()) {
            return false;
        }
        request.preloadNextIfNeeded();
        return true;
    }

    public final void scheduleRequest(AdPreloadQueue request) {
        // Priority 1 when the queue already holds items or is loading, else 0; only a positive
        // priority is reported.
        scheduleWithPriority(request, (request.getQueueSize() > 0 || request.isLoadInProgress()) ? 1 : 0);
    }

    public final void submit(final AdPreloadQueue request) {
        if (isNew(request)) {
            return;
        }
        // This branch pauses draining and schedules no resume, so drains stay stopped until resume
        // is called or a later submit schedules one.
        if (((Boolean) ConfigManager.getInstance().get(ConfigKeys.PAUSE_ON_SUBMIT)).booleanValue()) {
            startRequest(request);
            return;
        }
        final long delayMs = request.getPreloadDelay();
        // With a positive delay, e.g. 500, draining pauses and resumeAndDrain runs 500 ms later;
        // startRequest runs first, so it cancels any older future before this one is stored.
        if (delayMs > 0) {
            startRequest(request);
            synchronized (this) {
                ScheduledExecutorService scheduledExecutorService = this.executor;
                final Runnable task = () -> {
                    resumeAndDrain();
                };
                this.scheduledFuture = scheduledExecutorService.schedule(task, delayMs, TimeUnit.MILLISECONDS);
            }
            return;
        }
        scheduleRequest(request);
    }

    public final void resume() {
        resumeAndDrain();
    }

    public final void addRequest(String adUnitId, AdFormat2 requestInfo, final AdPreloadQueue request) {
        final String key = buildKey(adUnitId, requestInfo);
        // Check and insert happen under one lock, so of two adds with the same key only the first
        // registers and dispatches.
        synchronized (this.requests) {
            if (this.requests.containsKey(key)) {
                return;
            }
            this.requests.put(key, request);
        }
        this.executor.execute(() -> {
            tryDispatch(request);
            scheduleDrain((Long) ConfigManager.getInstance().get(ConfigKeys.DISPATCH_DELAY_MS));
        });
    }

    public final void scheduleWithPriority(AdPreloadQueue request, int priority) {
        if (isNew(request)) {
            return;
        }
        if (priority > 0) {
            // The priority value is passed on as reportRequest's count argument.
            this.executor.execute(() -> reportRequest(request, priority));
        }
        if (tryDispatch(request)) {
            scheduleDrain((Long) ConfigManager.getInstance().get(ConfigKeys.DISPATCH_DELAY_MS));
        } else {
            scheduleDrain(0L);
        }
    }

    public final void removeRequest(final AdPreloadQueue request) {
        final String key;
        final AdFormat2 requestInfo = request.getRequestInfo();
        if (requestInfo == null) {
            return;
        }
        synchronized (this.requests) {
            key = buildKey(request.getAdUnitId(), requestInfo);
            if (!this.requests.containsKey(key)) {
                return;
            }
            this.requests.remove(key);
        }
        // Read on the caller's thread after removal; ads still cached are reported before the
        // immediate drain.
        final int cachedAds = request.getCachedAdCount();
        this.executor.execute(() -> {
            if (cachedAds > 0) {
                reportRequest(request, cachedAds);
            }
            scheduleDrain(0L);
        });
    }

    @VisibleForTesting
    public final int totalSize() {
        // Sums cached ad counts over a snapshot, e.g. queues holding 2, 0 and 1 ads give 3.
        int result = 0;
        List collection;
        synchronized (this.requests) {
            // Copying under the lock keeps the queue calls below outside it.
            collection = ListConstants.copyOf(this.requests.values());
        }
        int it = 0;
        int collectionSize = collection.size();
        while (it < collectionSize) {
            int i = it;
            it++;
            result += ((AdPreloadQueue) collection.get(i)).getCachedAdCount();
        }
        return result;
    }

    public final int getThreshold() {
        int networkValue = this.networkInfo.getQueueLimit();
        // The override flag or a zero or negative network limit falls back to DEFAULT_LIMIT; a
        // network limit of 5 is used as is.
        if (((Boolean) ConfigManager.getInstance().get(ConfigKeys.IGNORE_NETWORK_LIMIT)).booleanValue() || networkValue <= 0) {
            return ((Integer) ConfigManager.getInstance().get(ConfigKeys.DEFAULT_LIMIT)).intValue();
        }
        return networkValue;
    }

    public final void drain() {
        // A paused scheduler leaves isScheduled untouched, so later scheduleDrain calls stay
        // blocked until resumeAndDrain runs.
        if (this.isRunning.get()) {
            return;
        }
        synchronized (this) {
            this.scheduledFuture = null;
        }
        final int threshold = getThreshold();
        // At or above the threshold with no empty startable queue, only the limit is reported and
        // the pass falls through to end the chain.
        if (totalSize() >= threshold && !hasReadyRequest()) {
            reportQueued();
        } else {
            // pick the queue with the lowest fill ratio
            AdPreloadQueue queue = null;
            double ratio = Double.MAX_VALUE;
            List entries;
            synchronized (this.requests) {
                entries = ListConstants.copyOf(this.requests.values());
            }
            int size = entries.size();
            for (int i = 0; i < size; i++) {
                AdPreloadQueue request = (AdPreloadQueue) entries.get(i);
                if (request.canStartPreload()) {
                    // Fill ratio is queued count over capacity: 1 of 4 gives 0.25 and beats 2 of 4
                    // at 0.5; a zero capacity gives infinity or NaN, neither below the running
                    // minimum, so such queues are never picked.
                    final double value = (double) request.getQueueSize() / request.adRequestInfo.capacity;
                    if (value < ratio) {
                        ratio = value;
                        queue = request;
                    }
                }
            }
            if (queue != null) {
                queue.preloadNextIfNeeded();
                // Report only when the preload left something queued.
                if (queue.getQueueSize() > 0) {
                    this.reporter.reportPreload(this.clock.currentTimeMillis(), queue.getAdUnitId(), queue.adRequestInfo.requestId, queue.getRequestInfo(), queue.adRequestInfo.capacity, queue.getQueueSize(), totalSize(), threshold);
                }
            }
            if (totalSize() >= threshold) {
                reportQueued();
            }
            // With an empty startable queue drain reruns at once, otherwise it retries after
            // RETRY_DELAY_MS; both paths return before isScheduled is cleared, keeping the chain
            // alive.
            if (totalSize() < threshold || hasReadyRequest()) {
                if (hasReadyRequest()) {
                    this.executor.execute(() -> {
                        drain();
                    });
                    return;
                }
                synchronized (this) {
                    ScheduledExecutorService scheduledExecutorService = this.executor;
                    final Runnable task = () -> {
                        drain();
                    };
                    this.scheduledFuture = scheduledExecutorService.schedule(task, ((Long) ConfigManager.getInstance().get(ConfigKeys.RETRY_DELAY_MS)).longValue(), TimeUnit.MILLISECONDS);
                }
                return;
            }
        }
        // Only reached when no further drain was scheduled; the next scheduleDrain may start a new
        // chain.
        this.isScheduled.set(false);
    }

    public final boolean isNew(AdPreloadQueue request) {
        AdFormat2 requestInfo = request.getRequestInfo();
        // A queue without request info counts as new, so submit and scheduleWithPriority ignore
        // it.
        if (requestInfo == null) {
            return true;
        }
        synchronized (this.requests) {
            return !this.requests.containsKey(buildKey(request.getAdUnitId(), requestInfo));
        }
    }

    public final void startRequest(AdPreloadQueue request) {
        if (request.getQueueSize() > 0 || request.isLoadInProgress()) {
            this.executor.execute(() -> {
                reportRequest(request, 1);
            });
        }
        this.isRunning.set(true);
        synchronized (this) {
            Future future = this.scheduledFuture;
            if (future != null) {
                // cancel(false) lets a task that already started finish.
                future.cancel(false);
            }
            this.scheduledFuture = null;
        }
        // Keeping isScheduled true while paused stops scheduleDrain from queuing drains that would
        // only return early.
        this.isScheduled.set(true);
    }

    public final boolean hasReadyRequest() {
        List entries;
        synchronized (this.requests) {
            entries = ListConstants.copyOf(this.requests.values());
        }
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            AdPreloadQueue request = (AdPreloadQueue) entries.get(i);
            if (request.getQueueSize() == 0 && request.canStartPreload()) {
                return true;
            }
        }
        return false;
    }

    public final void scheduleDrain(long delayMs) {
        // Only the caller that flips false to true schedules, so two racing calls yield one drain.
        if (!this.isScheduled.compareAndSet(false, true)) {
            return;
        }
        synchronized (this) {
            // A zero delay, as removeRequest passes, queues drain immediately instead of through
            // the timer.
            if (delayMs > 0) {
                ScheduledExecutorService scheduledExecutorService = this.executor;
                final Runnable task = () -> {
                    drain();
                };
                this.scheduledFuture = scheduledExecutorService.schedule(task, delayMs, TimeUnit.MILLISECONDS);
            } else {
                this.executor.execute(() -> {
                    drain();
                });
            }
        }
    }

    public final void reportQueued() {
        int count;
        synchronized (this.requests) {
            count = this.requests.size();
        }
        // count is the number of registered queues, not of cached ads.
        this.reporter.reportQueueLimitReached(this.clock.currentTimeMillis(), getThreshold(), count);
    }

    public final void resumeAndDrain() {
        // The flag must clear first, or drain would return at once.
        this.isRunning.set(false);
        drain();
    }

    public final void reportRequest(AdPreloadQueue request, int failures) {
        this.reporter.reportQueueState(this.clock.currentTimeMillis(), request.getAdUnitId(), request.adRequestInfo.requestId, request.getRequestInfo(), request.adRequestInfo.capacity, request.getQueueSize(), failures, totalSize(), getThreshold());
    }
}
