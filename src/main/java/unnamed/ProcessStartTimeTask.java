/*
 * Records one Long value into a ClientAnalyticsBuilder through the base class's method-invocation
 * scheme, using a trace scope numbered 120. On API 30 and above the value comes from invoking the
 * supplied reflective method with the context. Below API 30 it comes from getGcCount on a
 * completed future taken from the shared map. When neither yields a value, -1 is recorded.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ProcessStartTimeTask extends MethodInvocationBase {
    public final Context context;
    public final Map futures;

    public ProcessStartTimeTask(ClientAnalyticsBuilder analyticsMessage, ConfigSource2 task, Map map, Context context, TraceLogger traceLogger) {
        super("", "",
                analyticsMessage, task, traceLogger.newScope(120));
        this.context = context;
        this.futures = map;
    }

    @Override
    public final void invokeAndRecord(Method method, ClientAnalyticsBuilder analyticsMessage) throws IllegalAccessException, InvocationTargetException {
        // -1 is kept when the future is missing, not yet done, or fails on get.
        Long maxGcCount = -1L;
        // Only interruption and execution failures of the future are swallowed; reflection
        // exceptions and a null result from invoke propagate to the caller.
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                Object invoke = method.invoke("", this.context);
                Objects.requireNonNull(invoke);
                maxGcCount = (Long) invoke;
            } else {
                Future future = (ListenableFuture) this.futures.get("");
                // isDone is checked first, so future.get returns without blocking.
                if (future != null && future.isDone()) {
                    maxGcCount = ((ClientAnalyticsMessage) future.get()).getGcCount();
                }
            }
        } catch (InterruptedException | ExecutionException unused) {
        }
        // The write happens while holding the builder's monitor, so it cannot interleave with
        // other code that synchronizes on the same builder.
        synchronized (analyticsMessage) {
            analyticsMessage.setValue(maxGcCount);
        }
    }
}
