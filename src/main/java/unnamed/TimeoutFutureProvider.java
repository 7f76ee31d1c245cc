/*
 * Wraps an upstream future. get converts its result with StringConverter, optionally adds a
 * timeout, and routes any failure through TimeoutErrorMapper, with callbacks run on the given
 * executor. getPriority reports 6.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutFutureProvider implements InfoProvider {

    public final ListenableResult executorField;

    public final Executor callbackExecutor;

    public final ScheduledExecutorService scheduler;

    public TimeoutFutureProvider(ListenableResult listenableFuture, Executor executor, ScheduledExecutorService scheduledExecutorService) {
        this.executorField = listenableFuture;
        this.callbackExecutor = executor;
        this.scheduler = scheduledExecutorService;
    }

    @Override
    public final ListenableResult get() {
        ListenableResult transformFuture = FutureHelpers.transform(this.executorField, StringConverter.INSTANCE, this.callbackExecutor);
        // A timeout is added only when the configured value is positive; zero or less leaves the
        // chain unbounded. For example, 500 adds a 500 ms limit scheduled on the scheduler.
        if (((Integer) ConfigStore.getInstance().get(ConfigKeys.infoProviderTimeoutMs)).intValue() > 0) {
            long intValue = ((Integer) ConfigStore.getInstance().get(ConfigKeys.infoProviderTimeoutMs)).intValue();
            ScheduledExecutorService scheduledExecutorService = this.scheduler;
            transformFuture = FutureHelpers.withTimeout(transformFuture, intValue, TimeUnit.MILLISECONDS, scheduledExecutorService);
        }
        // The Throwable filter sends any failure of the chain, including a timeout, to
        // TimeoutErrorMapper.
        return FutureHelpers.catching(transformFuture, Throwable.class, TimeoutErrorMapper.INSTANCE, this.callbackExecutor);
    }

    @Override
    public final int getPriority() {
        return 6;
    }
}
