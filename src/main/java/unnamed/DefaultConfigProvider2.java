/*
 * Supplies one ClientAnalyticsMessage, built once in the static initializer with its value set to
 * "E", and returns that same instance from every getMessage call.
 */
package unnamed;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class DefaultConfigProvider2 implements MessageProvider {
    public static final ClientAnalyticsMessage config;

    static {
        ClientAnalyticsBuilder builder = ClientAnalyticsMessage.newBuilder();
        builder.setValue("E");
        config = (ClientAnalyticsMessage) builder.build();
    }

    @Override
    public final ClientAnalyticsMessage getMessage() {
        return config;
    }
}
