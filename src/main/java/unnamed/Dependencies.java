/*
 * Immutable holder that receives eleven collaborators once through the constructor and returns
 * each through its own getter. It does no work of its own and keeps no other state.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class Dependencies {

    public final ServicePair analytics;

    public final AdResponse3 network;

    public final AdStorage storage;

    public final TaskScheduler scheduler;

    /**
     * Only logger is marked nullable, so it is the one value callers must check before use.
     */
    @Nullable
    public final Listener7 logger;

    public final ScoredAdResponse cache;

    public final ForwardingAdListener executor;

    public final EventBus eventBus;

    public final Timer timer;

    public final Observer metrics;

    public final BoundedRecordCache config;

    /**
     * Stores each argument exactly as given, with no null or consistency checks.
     */
    public Dependencies(ServicePair analytics, AdResponse3 network, AdStorage storage, TaskScheduler scheduler, @Nullable Listener7 logger, ScoredAdResponse cache, ForwardingAdListener executor, EventBus eventBus, Timer timer, Observer metrics, BoundedRecordCache config) {
        super();
        this.analytics = analytics;
        this.network = network;
        this.storage = storage;
        this.scheduler = scheduler;
        this.logger = logger;
        this.cache = cache;
        this.executor = executor;
        this.eventBus = eventBus;
        this.timer = timer;
        this.metrics = metrics;
        this.config = config;
    }

    public final Timer getTimer() {
        return this.timer;
    }

    public final ServicePair getAnalytics() {
        return this.analytics;
    }

    public final AdResponse3 getNetwork() {
        return this.network;
    }

    public final AdStorage getStorage() {
        return this.storage;
    }

    public final TaskScheduler getScheduler() {
        return this.scheduler;
    }

    public final ScoredAdResponse getCache() {
        return this.cache;
    }

    /**
     * May return null, because the constructor accepts a null logger.
     */
    public final Listener7 getLogger() {
        return this.logger;
    }

    public final ForwardingAdListener getExecutor() {
        return this.executor;
    }

    public final EventBus getEventBus() {
        return this.eventBus;
    }

    public final Observer getMetrics() {
        return this.metrics;
    }

    public final BoundedRecordCache getConfig() {
        return this.config;
    }
}
