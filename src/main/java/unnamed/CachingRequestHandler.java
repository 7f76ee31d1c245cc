/*
 * Loads a request result from a primary source and, when that fails, from a remote secondary
 * source, as a chain of Guava futures run on the shared executor field. The two request methods
 * choose the source pair and the final DataSource transform, then hand off to runWithFallback,
 * which builds the chain; methodWithFallback runs the secondary leg.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.os.Binder;

import com.google.android.gms.internal.ads.zzcai;

import java.util.concurrent.ExecutionException;
import com.google.common.util.concurrent.ListenableFuture;

public final class CachingRequestHandler {

    public final Clock3 executor;
    public final LocalSource localSource;
    public final ObjectProvider3 remoteProvider;

    public CachingRequestHandler(Clock3 clock3, LocalSource localSource, ObjectProvider3 remoteProvider) {
        this.executor = clock3;
        this.localSource = localSource;
        this.remoteProvider = remoteProvider;
    }

    /**
     * The secondary source sends the caller's Binder uid, which is read when that lambda runs.
     */
    public final ListenableFuture requestWithCallingUid(zzcai params) {
        StreamParser streamParser = new StreamParser(params);
        return runWithFallback(
            params,
            localSource::fetch,
            (request) -> ((Component) remoteProvider.get()).fetchWithUid(request, Binder.getCallingUid()),
            streamParser
        );
    }

    /**
     * Both sources are keyed by the request's OoooooO field, and every result goes through the
     * shared StreamDecoder.INSTANCE.
     */
    public final ListenableFuture requestCached(zzcai params) {
        StreamDecoder streamDecoder = StreamDecoder.INSTANCE;
        return runWithFallback(
            params,
            (request) -> localSource.lookup((request).OoooooO),
            (request) -> ((Component) remoteProvider.get()).fetch((request).OoooooO),
            streamDecoder
        );
    }

    public final ListenableFuture methodWithFallback(
        TickerFactory primary,
        zzcai arg,
        DataSource fallback,
        IntBackedHolder errorHolder
    ) {
        Clock3 clock = executor;
        ListenableFuture future = primary.create(arg);
        // The secondary result passes through the same DataSource transform as the primary path.
        return Futures.transformAsync(future, fallback, clock);
    }

    public final ListenableFuture runWithFallback(
        zzcai params,
        TickerFactory primary,
        TickerFactory secondary,
        DataSource fallback
    ) {
        ListenableFuture cachedCheck;
        String adUnitId = params.OooooOO;
        ServiceLocator.ensureInitialized();
        // Ad units on the allowed list skip the primary source: the future fails at once with
        // IntBackedHolder(1), which the final catch turns into a secondary request.
        if (AdUtil.isInAllowedList(adUnitId)) {
            cachedCheck = Futures.immediateFailedFuture(new IntBackedHolder(1));
        } else {
            ListenableFuture baseFuture = primary.create(params);
            Class<ExecutionException> errorClass = ExecutionException.class;
            Clock3 clock = executor;
            ErrorMapper mapper = ErrorMapper.INSTANCE;
            // Only ExecutionException failures reach ErrorMapper; other exceptions pass on
            // unchanged.
            cachedCheck = Futures.catchingAsync(baseFuture, errorClass, mapper, clock);
        }
        Clock3 clock2 = executor;
        PendingResult step1 = PendingResult.fromFuture(cachedCheck);
        ValueConverter converter = ValueConverter.INSTANCE;
        ListenableFuture step2 = Futures.transformAsync(step1, converter, clock2);
        ListenableFuture step3 = Futures.transformAsync(step2, fallback, clock2);
        // Any IntBackedHolder failure from the steps above falls back to the secondary source.
        return Futures.catchingAsync(step3, IntBackedHolder.class, (error) -> {
            return methodWithFallback(secondary, params, fallback, (IntBackedHolder) error);
        }, clock2);
    }
}
