/*
 * Invokes a reflectively resolved method and copies the timing values it returns into an analytics
 * builder. The constructor passes two fixed encoded strings and a new trace scope to
 * MethodInvocationBase; dispatch calls the method with the sink's ordinal, the context and the
 * "up" parameter, then writes start and end times under the builder's lock.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectiveQueryHandler extends MethodInvocationBase {
    /**
     * Fallback passed for the two query times.
     */
    public static final Long NOT_FOUND = -1L;
    public final Sink sink;
    public final Context context;
    public final Map params;

    public ReflectiveQueryHandler(ClientAnalyticsBuilder clientAnalyticsBuilder, ConfigSource2 configSource2, Sink sink, Context context, Map map, TraceLogger traceLogger) {
        super("ju62yFNJHN8vdpOM+JrDRAc8G9KfYSjRkuRugbdLT++2pc5oKZ74NzHCgmpYJ0Ff",
                "U00GW56du8w3dzqFubsusejDcFP4elfceOuNjWDRkuM=", clientAnalyticsBuilder, configSource2, traceLogger.newScope(121));
        this.sink = sink;
        this.context = context;
        this.params = map;
    }

    @Override
    public final void dispatch(Method method, ClientAnalyticsBuilder clientAnalyticsBuilder) throws IllegalAccessException, InvocationTargetException {
        Sink sink = this.sink;
        // The "up" entry of params goes through Defaults.orDefault with Boolean.TRUE as the
        // fallback.
        Object[] results = (Object[]) method.invoke("", sink.ordinal(), this.context, Defaults.orDefault(this.params.get("up"), Boolean.TRUE));
        // Dereferences the result so a null return throws NullPointerException before the builder
        // is locked.
        results.getClass();
        // Locking the builder keeps all time fields written together with respect to other code
        // that synchronizes on it.
        synchronized (clientAnalyticsBuilder) {
            // The first two values are only reported for query requests.
            if (sink == Sink.QUERY) {
                Object first = results[0];
                Long notFound = NOT_FOUND;
                clientAnalyticsBuilder.setQueryStartTime((Long) Defaults.orDefault(first, notFound));
                clientAnalyticsBuilder.setQueryEndTime((Long) Defaults.orDefault(results[1], notFound));
            }
            // The array needs at least four entries, and indexes 2 and 3 are cast without any
            // fallback.
            clientAnalyticsBuilder.setSignalStartTime((Long) results[2]);
            clientAnalyticsBuilder.setSignalEndTime((Long) results[3]);
        }
    }
}
