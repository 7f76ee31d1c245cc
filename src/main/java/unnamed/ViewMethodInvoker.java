/*
 * Calls a reflected method with a view and its activity and copies the three values it returns
 * into an analytics builder. The constructor passes fixed arguments and a trace scope to the base
 * class, and collect performs the call and stores the result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public final class ViewMethodInvoker extends MethodInvocationBase {
    public final Activity activity;
    public final View view;

    public ViewMethodInvoker(ClientAnalyticsBuilder builder, ConfigSource2 configSource, View view, Activity activity, TraceLogger traceLogger) {
        super("vHVbss8pw1Cpnxa+PMwS+HqvkYaWBQAIcFfY+FwdQ2tWvE3LPpZAADuI68WVxWes", "ri7nMNpYfS5JOjamXgVP7WWe2AZppaDil2fVwn8UTH0=", builder, configSource, traceLogger.newScope(111));
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void collect(Method method, ClientAnalyticsBuilder builder) throws IllegalAccessException, InvocationTargetException {
        // The method gets the view and activity as its arguments and must return an array of at
        // least three elements: a Long start time, a Long end time and a String name; a null array
        // fails at requireNonNull.
        Object[] invoke = (Object[]) method.invoke("", this.view, this.activity);
        Objects.requireNonNull(invoke);
        // Locking the builder keeps the three setters together against other code that
        // synchronizes on the same builder.
        synchronized (builder) {
            builder.setStartTime((Long) invoke[0]);
            builder.setEndTime((Long) invoke[1]);
            builder.setName((String) invoke[2]);
        }
    }
}
