/*
 * Loads a URL through RequestLoader on a scheduler. Retriable failures are retried with growing
 * delays until RetryPolicy2's attempt limit, after which the URL is either buffered or reported as
 * a retriable failure. load validates the URL and starts attempt 1 with no delay. loadWithRetry
 * runs requestWithSignals on the executor and chains a step that calls loadWithRetry again for the
 * next attempt. Every result is a future of LoadStatus. Configuration flags, read on each call,
 * switch the empty-URL check, the signal header and the attempt-number query parameter.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.annotation.Nullable;

public final class RetryingUrlLoader {
    public final RetryPolicy2 retryPolicy;
    public final RequestLoader requestLoader;
    public final ScheduledTaskExecutor scheduler;

    @Nullable
    public final RequestBuffer bufferCallback;
    @Nullable
    public final ScheduledTaskRunner2 signalProvider;

    public RetryingUrlLoader(
            RetryPolicy2 retryPolicy,
            RequestLoader requestLoader,
            ScheduledTaskExecutor scheduler,
            @Nullable RequestBuffer requestBuffer,
            @Nullable ScheduledTaskRunner2 signalProvider) {
        this.retryPolicy = retryPolicy;
        this.requestLoader = requestLoader;
        this.scheduler = scheduler;
        this.bufferCallback = requestBuffer;
        this.signalProvider = signalProvider;
    }

    public final ListenableFuture load(final String url) {
        // A null URL is rejected before isEmpty runs, so the flag only decides whether an empty
        // string is also a permanent failure.
        if (url == null
                || ((Boolean) ConfigManager.getInstance().getValue(AdFlags.EMPTY_URL_CHECK) && url.isEmpty())) {
            return Futures.immediateFuture(LoadStatus.PERMANENT_FAILURE);
        }
        // Only exceptions thrown while the first attempt is being scheduled are caught here and
        // turned into PERMANENT_FAILURE. Failures that happen inside the returned future are not
        // caught.
        try {
            return this.loadWithRetry(url, 0L, 1);
        } catch (RejectedExecutionException ignored) {
        } catch (NullPointerException ignored) {
        }
        return Futures.immediateFuture(LoadStatus.PERMANENT_FAILURE);
    }

    // Performs a single request, adding the signal header for matching URLs when enabled.
    public final LoadStatus requestWithSignals(String url) {
        if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.SIGNALS_ENABLED)) {
            ScheduledTaskRunner2 provider = this.signalProvider;
            // The signal header is added only when a provider was supplied and ServiceLocator
            // recognizes the URL by either of its two checks.
            if (provider != null
                    && (ServiceLocator.getInstance().isSignalUrl(url) || ServiceLocator.getInstance().isAlternateSignalUrl(url))) {
                String signal = provider.getSignal();
                HashMap headers = new HashMap<>();
                // If the provider has no signal, the request still gets an empty header map rather
                // than null.
                if (signal != null) {
                    headers.put((String) ConfigManager.getInstance().getValue(AdFlags.SIGNAL_PARAM_KEY), signal);
                }
                return this.requestLoader.loadUrl(url, headers);
            }
        }
        return this.requestLoader.loadUrl(url, null);
    }

    /**
     * attempt counts from 1, and delayMillis is the wait before this attempt. The recursion ends
     * once attempt passes the policy maximum.
     */
    public final ListenableFuture loadWithRetry(final String url, final long delayMillis, final int attempt) {
        RetryPolicy2 policy = this.retryPolicy;
        if (attempt > policy.getMaxAttempts()) {
            RequestBuffer buffer = this.bufferCallback;
            // Buffering needs both a buffer and the policy's consent. Otherwise the chain ends
            // with RETRIABLE_FAILURE.
            if (buffer != null && policy.isBufferingEnabled()) {
                buffer.bufferRequest(url, "", 2);
                return Futures.immediateFuture(LoadStatus.BUFFERED);
            }
            return Futures.immediateFuture(LoadStatus.RETRIABLE_FAILURE);
        }
        String attemptUrl;
        if ((Boolean) ConfigManager.getInstance().getValue(AdFlags.APPEND_PA_PARAM)) {
            // Put the attempt number ("pa") in front of the original query.
            Uri uri = Uri.parse(url);
            String encodedQuery = uri.getEncodedQuery();
            Uri.Builder builder = uri.buildUpon().clearQuery();
            builder.appendQueryParameter("pa", Integer.toString(attempt));
            String base = String.valueOf(builder.build());
            String query = String.valueOf(encodedQuery);
            // String.valueOf would turn a null query into the text "null", so a URL without a
            // query keeps only the pa parameter. For example, a URL with query a=1 on attempt 2
            // ends up with query pa=2&a=1.
            attemptUrl = encodedQuery == null ? base : new StringBuilder(base.length() + 1 + query.length()).append(base).append("&").append(query).toString();
        } else {
            attemptUrl = url;
        }
        // Only RETRIABLE_FAILURE leads to another attempt. Every other status completes the chain
        // unchanged.
        DataSource retryOnFailure = result -> {
            LoadStatus status = (LoadStatus) result;
            if (status != LoadStatus.RETRIABLE_FAILURE) {
                return Futures.immediateFuture(status);
            }
            RetryPolicy2 retryPolicy = this.retryPolicy;
            long initialDelay = retryPolicy.getInitialDelayMillis();
            // After attempt 1 fails, the wait is the initial delay. Each later wait is the
            // previous one times the multiplier. With an initial delay of 1000 ms and a multiplier
            // of 2, attempts 2, 3 and 4 wait 1000, 2000 and 4000 ms.
            long retryDelay = attempt != 1 ? (long) (retryPolicy.getBackoffMultiplier() * delayMillis) : initialDelay;
            // The retry passes the original url, not attemptUrl, so pa is rebuilt for each attempt
            // instead of piling up.
            return loadWithRetry(url, retryDelay, attempt + 1);
        };
        final String requestUrl = attemptUrl;
        // A zero delay means the request is submitted at once, and a positive delay means it is
        // scheduled. Either way, the retry step runs on the same executor.
        if (delayMillis == 0L) {
            ListeningExecutorService2 executor = this.scheduler;
            return Futures.transformAsync(executor.submitCallableListenable(() -> requestWithSignals(requestUrl)), retryOnFailure, executor);
        }
        ScheduledTaskExecutor executor = this.scheduler;
        return Futures.transformAsync(
                executor.scheduleCallableTask(() -> requestWithSignals(requestUrl), delayMillis, TimeUnit.MILLISECONDS),
                retryOnFailure,
                executor);
    }
}
