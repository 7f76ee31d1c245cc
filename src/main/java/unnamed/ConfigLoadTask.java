/*
 * Task that invokes a reflected static method with no arguments, parses the string it returns into
 * a LongPairStore, and copies that store's first and second values into the shared
 * ClientAnalyticsBuilder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ConfigLoadTask extends BaseTask {
    public ConfigLoadTask(Config config, String unusedFirst, String unusedSecond, ClientAnalyticsBuilder clientAnalyticsBuilder, int value, int unusedCode) {
        super(config, "Qz9CKMoDCHphOXPELo049qp61nrfn738aUeATKOiX7hq+kw0ujtW3xI/vlQKBh37", "bze+wYBAHEMh8JSXqo0+D4B3Aq+R4fX2jHr7eo7ufbY=", clientAnalyticsBuilder, value, 51);
    }

    @Override // unnamed.BaseTask
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        ClientAnalyticsBuilder clientAnalyticsBuilder = this.analyticsBuilder;
        // Locking the builder keeps both setters together, so another thread synchronized on it
        // never sees first updated without second.
        synchronized (clientAnalyticsBuilder) {
            String str = (String) this.method.invoke(null, null);
            LongPairStore longPairStore = new LongPairStore(str);
            clientAnalyticsBuilder.setFirst(longPairStore.first);
            clientAnalyticsBuilder.setSecond(longPairStore.second);
        }
    }
}
