/*
 * A protobuf-lite message that holds host settings: host name, enabled flag, flags, logging and
 * default-host switches, plus nested details and a retry policy. The setters record presence in
 * bitField0 (host uses 4, enabled uses 8). The message getters return shared default instances
 * when a field is unset, so they never return null. dynamicMethod serves the protobuf runtime,
 * including a parser created lazily and shared by all instances.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class HostSettings extends GeneratedMessageLite implements SettingsSource {
    private static final HostSettings DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation below publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    private int bitField0;
    private boolean enabled;
    private int flags;
    /**
     * Field defaults: host "unknown_host", loggingEnabled and useDefaultHost true.
     */
    private String host = "unknown_host";
    private boolean loggingEnabled = true;
    private boolean overridden;
    private RetryConfig2 retryPolicy;
    private HostDetails settings;
    private boolean useDefaultHost = true;

    static {
        HostSettings hostSettings = new HostSettings();
        DEFAULT_INSTANCE = hostSettings;
        GeneratedMessageLite.registerDefaultInstance(HostSettings.class, hostSettings);
    }

    public static EventConfigBuilder newBuilder() {
        return (EventConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HostSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Deprecated
    public final boolean isEnabled7() {
        return this.enabled;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinals follow MethodToInvoke: get-memoized-initialized, set-memoized-initialized,
        // build-message-info, new-mutable-instance, new-builder, get-default-instance, get-parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                // Ordinal 1 and unknown ordinals raise a NullPointerException via throw null.
                throw null;
            case 2:
                Object[] objects = {"", "", StateCheck.INSTANCE, "", "", "", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new HostSettings();
            case 4:
                return new EventConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the second read inside the lock stops two threads
                    // from each creating a parser.
                    synchronized (HostSettings.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public final void setHost(String value) {
        // Fails with NullPointerException on null before any state changes.
        value.getClass();
        // Bit 4 marks host as explicitly set, which matters for presence checks and serialization.
        this.bitField0 |= 4;
        this.host = value;
    }

    public final HostDetails getSettings5() {
        HostDetails details = this.settings;
        if (details == null) {
            return HostDetails.getDefaultInstance();
        }
        return details;
    }

    public final String getHost() {
        return this.host;
    }

    public final RetryConfig2 getRetryPolicy() {
        RetryConfig2 retryConfig2 = this.retryPolicy;
        if (retryConfig2 == null) {
            return RetryConfig2.getSharedInstance();
        }
        return retryConfig2;
    }

    public final void setEnabled(boolean value) {
        // Bit 8 marks enabled as explicitly set, even when the value is false.
        this.bitField0 |= 8;
        this.enabled = value;
    }
}
