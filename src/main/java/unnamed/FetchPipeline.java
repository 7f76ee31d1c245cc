/*
 * Drives a configuration fetch built from Guava futures, all chained on the direct executor. fetch
 * first loads local state and asks a BooleanMapper over the MatchFilter whether a network load is
 * needed; if not, it stops with RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID. Otherwise fetchWithRetry
 * loads a TopicsConfig and passes it through ResponseValidatorMapper, which is given this
 * pipeline. It then dispatches by count to one of two responseHandler calls, maps the outcome to a
 * FetchResult, and turns three exception types into results. HTTP runtime failures reschedule the
 * whole chain with exponential backoff when retries are enabled.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class FetchPipeline {
    public final MatchFilter classSource;
    public final TraceLogger logger;
    public final long maxRetries;
    public final long baseDelayMillis;
    public final ResponseHandler responseHandler;
    public final ResultFetcher resultFetcher;
    public final Scheduler scheduler;
    public final boolean retryEnabled;

    public FetchPipeline(MatchFilter classSource, ResultFetcher resultFetcher, ResponseHandler responseHandler, TraceLogger logger, Scheduler scheduler, boolean retryEnabled, long maxRetries, long baseDelayMillis) {
        this.classSource = classSource;
        this.resultFetcher = resultFetcher;
        this.responseHandler = responseHandler;
        this.logger = logger;
        this.scheduler = scheduler;
        this.retryEnabled = retryEnabled;
        this.maxRetries = maxRetries;
        this.baseDelayMillis = baseDelayMillis;
    }

    public final void fetchAfterDelay(long delayMillis) {
        if (delayMillis > 0) {
            // A positive delay schedules fetch on the scheduler, and zero or a negative delay runs
            // it at once on the caller's thread; in both branches the resulting future is not
            // returned.
            this.scheduler.schedule(this::fetch, delayMillis);
        } else {
            fetch();
        }
    }

    public final ListenableFuture fetch() {
        // Any Throwable from loading local state is mapped by ThrowableNullMapper instead of
        // failing the chain, so BooleanMapper still receives a value.
        PendingResult result = (PendingResult) Futures.catching(PendingResult.wrap(responseHandler.loadLocalState()), Throwable.class, ThrowableNullMapper.INSTANCE, ExecutorProvider.directExecutor());
        return (PendingResult) Futures.transformAsync((PendingResult) Futures.transform(result, new BooleanMapper(classSource), ExecutorProvider.directExecutor()), obj -> {
            // A false result logs event 1003 and completes immediately, without calling the result
            // fetcher.
            if (!((Boolean) obj).booleanValue()) {
                logger.logEvent(1003);
                return Futures.immediateFuture(FetchResult.RESULT_NOOP_LOCAL_PROGRAM_STILL_VALID);
            }
            // The retry chain starts at attempt 0, so the first backoff delay is baseDelayMillis
            // multiplied by 2^0.
            return fetchWithRetry(0);
        }, ExecutorProvider.directExecutor());
    }

    public final ListenableFuture fetchWithRetry(final int attempts) {
        // The stages run in this order: load, validate, dispatch by count, map with ResultMapper,
        // then catch UnknownStateException, RangeException and HttpRuntimeException. The catches
        // wrap the whole chain, so an exception of those three types thrown by validation or by
        // either handler call becomes a FetchResult instead of a failed future.
        PendingResult result = (PendingResult) Futures.catching((PendingResult) Futures.catching((PendingResult) Futures.catching((PendingResult) Futures.transform((PendingResult) Futures.transformAsync((PendingResult) Futures.transform(PendingResult.wrap(resultFetcher.load()), new ResponseValidatorMapper(this), ExecutorProvider.directExecutor()), topicsConfig -> {
            // Count 2 calls fetchByPolicy with the policy and the mode number, and count 3 also
            // passes the state number. Validation only lets counts 2 and 3 through, so the
            // AssertionError is reached only if another count gets past it.
            if (((TopicsConfig) topicsConfig).getCount() == 2) {
                return responseHandler.fetchByPolicy(((TopicsConfig) topicsConfig).getPolicy(), ((TopicsConfig) topicsConfig).getMode().getNumber());
            }
            if (((TopicsConfig) topicsConfig).getCount() != 3) {
                throw new AssertionError("Unreachable");
            }
            return responseHandler.fetchByPolicyAndState(((TopicsConfig) topicsConfig).getPolicy(), ((TopicsConfig) topicsConfig).getState().getNumber(), ((TopicsConfig) topicsConfig).getMode().getNumber());
        }, ExecutorProvider.directExecutor()), ResultMapper.INSTANCE, ExecutorProvider.directExecutor()), UnknownStateException.class, UnknownStateMapper.INSTANCE, ExecutorProvider.directExecutor()), RangeException.class, RangeMapper.INSTANCE, ExecutorProvider.directExecutor()), HttpRuntimeException.class, (Mapper<HttpRuntimeException, FetchResult>) exception -> {
            // A retry is scheduled only when retries are enabled and attempts is below maxRetries.
            // The delay is baseDelayMillis × 2^attempts; for example, a base of 1000 gives 1000,
            // 2000 and 4000 ms for attempts 0, 1 and 2. This call still returns the HTTP failure
            // result, and the rescheduled attempt's future is not returned to anyone.
            if (retryEnabled && attempts < maxRetries) {
                scheduler.schedule(() -> fetchWithRetry(attempts + 1), baseDelayMillis * (long) Math.pow(2.0, (double) attempts));
            }
            return FetchResult.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
        }, ExecutorProvider.directExecutor());
        // Trace event 1002 is attached to the future that the caller receives.
        logger.traceFuture(1002, result);
        return result;
    }

    public final TopicsConfig validateResponse(TopicsConfig config) {
        // The switch is on count−1. Values 1 and 2 (counts 2 and 3) pass through unchanged. Value
        // 3 logs 1004 and throws RangeException, and value 12 throws HttpRuntimeException.
        // Anything else, including 0, throws UnknownStateException. For example, count 13 gives
        // 12: it is logged as "12" under event 1005, and the HTTP catch in fetchWithRetry may then
        // schedule a retry.
        switch (config.getCount() - 1) {
            case 1:
            case 2:
                return config;
            case 12:
                logger.logMessage(1005, String.valueOf(config.getCount() - 1));
                throw new HttpRuntimeException(config.getCount() - 1);
            default:
                logger.logMessage(1005, String.valueOf(config.getCount() - 1));
                throw new UnknownStateException(config.getCount() - 1);
            case 3:
                logger.logMessage(1004, String.valueOf(config.getCount() - 1));
                throw new RangeException(config.getCount() - 1);
        }
    }
}
