/*
 * Appends a fixed marker and then a shared string to the inherited analytics builder. The string
 * comes from a static reflective call on targetMethod, which normally runs once per process. Every
 * instance then reuses it through the volatile cachedValue.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveInvoker4 extends BaseTask {
    /**
     * Value returned by the reflective call, fetched once and shared.
     */
    public static volatile String cachedValue;

    public static final Object lock = new Object();

    public ReflectiveInvoker4(Config loggerConfig,
                              String str,
                              String str2,
                              ClientAnalyticsBuilder analytics,
                              int serviceType,
                              int errCode) {
        super(loggerConfig,
                "XQdLYJkQLpAC0Ie4wfLqMhdIIwn1qr11ViPPFEC485DwlLnjXHhmJUbAoJDOqgC4",
                "EiDehDkbHJT8cZOJV8P+8aeRP/J9sFKgW2wAZINh2L0=",
                analytics,
                serviceType,
                1);
    }

    @Override
    public final void ensureLoaded() throws IllegalAccessException, InvocationTargetException {
        analyticsBuilder.addValue("E");

        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    // Double-checked locking: the second null test under the lock stops two
                    // threads from both invoking. A null result leaves the cache empty, so the
                    // call repeats next time.
                    cachedValue = (String) targetMethod.invoke(null, null);
                }
            }
        }

        ClientAnalyticsBuilder builder = this.analyticsBuilder;

        // Locks the builder itself so other writers sharing it cannot interleave with this append.
        synchronized (builder) {
            builder.addValue(cachedValue);
        }
    }
}
