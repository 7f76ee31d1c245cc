/*
 * Waits on a future stored under "gs" in a shared map and copies the resulting message's primary
 * and secondary values into a shared builder. The trace scope is begun before the lookup and
 * finished in the finally block on every run. Cast, interruption, execution and timeout failures
 * are recorded on the scope and swallowed, while other exceptions reach the caller.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigLoadTask2 implements Callable2 {
    public final Map configMap;
    public final ClientAnalyticsBuilder sink;
    public final ReportSession tracer;
    public final long timeoutMillis;

    @Override
    public final Object call() throws Exception {
        applyCachedConfig();
        return null;
    }

    public ConfigLoadTask2(ClientAnalyticsBuilder clientAnalyticsBuilder, Map map, Config4 config4, TraceLogger traceLogger) {
        this.configMap = map;
        this.sink = clientAnalyticsBuilder;
        this.tracer = traceLogger.newScope(112);
        this.timeoutMillis = config4.getTimeoutMillis();
    }

    public final Void applyCachedConfig() throws Exception {
        ClientAnalyticsMessage clientAnalyticsMessage;
        try {
            this.tracer.begin();
            Future listenableFuture = (ListenableFuture) this.configMap.get("gs");
            // Blocks the calling thread for at most timeoutMillis; with 500, a slow future raises
            // TimeoutException after 500 ms. A missing future or a null result leaves the builder
            // untouched.
            if (listenableFuture != null && (clientAnalyticsMessage = (ClientAnalyticsMessage) listenableFuture.get(this.timeoutMillis, TimeUnit.MILLISECONDS)) != null) {
                ClientAnalyticsBuilder clientAnalyticsBuilder = this.sink;
                // Both setters run under the builder's lock, so other code that synchronizes on
                // the same builder sees the two values change together.
                synchronized (clientAnalyticsBuilder) {
                    clientAnalyticsBuilder.setPrimaryValue(clientAnalyticsMessage.getPrimaryValue());
                    clientAnalyticsBuilder.setSecondaryValue(clientAnalyticsMessage.getSecondaryValue());
                }
            }
        } catch (ClassCastException | InterruptedException | ExecutionException | TimeoutException e) {
            this.tracer.recordFailure(e);
        } finally {
            this.tracer.finish();
        }
        return null;
    }
}
