/*
 * Invokes a reflected method with a Config4 payload and stores the two returned strings on the
 * analytics builder as its signal value and extra.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveCallbackHandler extends MethodInvocationBase {
    public final Config4 source;

    public ReflectiveCallbackHandler(ClientAnalyticsBuilder clientAnalytics, ConfigSource2 sources, Config4 config, TraceLogger traceLogger) {
        super("4JCNvBGRrltDZX1JKmPsd19jRtkQ1aBheHJNTTSBK2m1LbMbYP/nr4MLIajLzrl+", "J4ArPiSLifh8udYYyy6hjdkt30IARN6RMk8qhDUmFlw=", clientAnalytics, sources, traceLogger.newScope(116));
        this.source = config;
    }

    @Override
    public final void invokeMethod(Method method, ClientAnalyticsBuilder clientAnalytics) throws IllegalAccessException, InvocationTargetException {
        Object[] strs = (Object[]) method.invoke("", this.source.getPayload());
        if (strs != null) {
            // Both setters run under the builder's lock; for example {"a","b"} sets value a and
            // extra b, while a shorter array throws an index error.
            synchronized (clientAnalytics) {
                clientAnalytics.setSignalValue((String) strs[0]);
                clientAnalytics.setSignalExtra((String) strs[1]);
            }
            return;
        }
        throw null;
    }
}
