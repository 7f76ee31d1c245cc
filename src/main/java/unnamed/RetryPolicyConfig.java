/*
 * Protobuf-lite message with a long field defaulting to -1, two int fields defaulting to 1000 and
 * a presence bit field. dynamicMethod answers the protobuf runtime's requests by MethodToInvoke
 * ordinal. The static block builds the default instance that getDefaultInstance, the message info
 * and the parser share.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class RetryPolicyConfig extends GeneratedMessageLite implements SettingsSource {
    private static final RetryPolicyConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Presence bits that the protobuf runtime maintains for the fields.
     */
    private int bitField0_;
    private long expirationMs_ = -1L;
    private int maxBatchBytes_ = 1000;
    private int maxBatchRecords_ = 1000;

    public static RetryPolicyConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object argument, Object extra) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Memoized initialization check: 1 reports the message as initialized.
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", ConfigEnumVerifier.INSTANCE, "", ConfigEnumVerifier.INSTANCE});
            case 3:
                // A new mutable instance starts from the field defaults.
                return new RetryPolicyConfig();
            case 4:
                return new GeneratedMessage2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER makes concurrent first calls share
                // a single lazily created parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RetryPolicyConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        // Created and registered when the class loads, so the runtime can find this class's
        // default instance before any parsing.
        RetryPolicyConfig retryPolicyConfig = new RetryPolicyConfig();
        DEFAULT_INSTANCE = retryPolicyConfig;
        GeneratedMessageLite.registerDefaultInstance(RetryPolicyConfig.class, retryPolicyConfig);
    }
}
