/*
 * Resets the analytics builder's start and end times to -1, then sets them from a two-element list
 * that a static reflective call returns for a context. A non-null list is cached, so later runs
 * skip the call.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * A task which reads two values through the reflected method and stores them as start and end time.
 */
public final class ProcessInfoTask extends BaseTask {
    public List<Long> cachedEntries = null;
    public final Context context;

    public ProcessInfoTask(
            Config config,
            String str,
            String str2,
            ClientAnalyticsBuilder clientAnalyticsBuilder,
            int i,
            int i2,
            Context context) {
        // str, str2 and i2 are not passed on; the superclass gets empty strings and 31.
        super(config, "", "", clientAnalyticsBuilder, i, 31);
        this.context = context;
    }

    @Override
    public void execute() throws IllegalAccessException, InvocationTargetException {
        final ClientAnalyticsBuilder clientAnalyticsBuilder = analyticsBuilder;
        clientAnalyticsBuilder.setStartTime(-1);
        clientAnalyticsBuilder.setEndTime(-1);
        final Context context2 = context;
        // The task's own context wins; the config's context is used only when it is null.
        Context context =
                context2 != null
                        ? context2
                        : config.getContext();
        // A null result is not cached, so the reflective call repeats on every run until it
        // returns a list.
        if (cachedEntries == null) {
            cachedEntries = (List<Long>) method.invoke(null, context);
        }

        if (cachedEntries != null) {
            List<Long> list2 = cachedEntries;
            // A list of any other size leaves both times at -1.
            if (list2.size() == 2) {
                // Both setters run under the builder's lock, so code that also locks on it never
                // sees one time updated without the other.
                synchronized (clientAnalyticsBuilder) {
                    clientAnalyticsBuilder.setStartTime((Long) list2.get(0));
                    clientAnalyticsBuilder.setEndTime((Long) list2.get(1));
                }
            }
        }
    }

}
