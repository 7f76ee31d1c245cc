/*
 * Protobuf-lite message with a ConfigMessage sub-message and an int applied value. The
 * GeneratedMessageLite runtime calls dynamicMethod to get new instances, builders, the default
 * instance, the parser and the initialized flag. State shared across instances is the static
 * DEFAULT_INSTANCE, registered when the class loads, and the PARSER, which is built lazily on
 * first request.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * Protobuf message holding a client configuration and an applied value.
 */
public final class MediaConfig extends
        GeneratedMessageLite<MediaConfig,
                ConfigBuilder> implements
        SettingsSource {
    /**
     * Bit 0x1 is set once a client configuration is stored. The getter checks the field for null,
     * not this bit.
     */
    private int bitField0_;
    private ConfigMessage clientConfiguration_;
    private int applied_;

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Cases are chosen by the enum's ordinal position, so they depend on the order of
        // MethodToInvoke's constants.
        switch (method.ordinal()) {
            case 3: {
                // New mutable instance.
                return new MediaConfig();
            }
            case 4: {
                // New builder.
                return new ConfigBuilder(null);
            }
            case 2: {
                // Message info.
                Object[] objects = new Object[] {
                        "",
                        "",
                        "",
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "", objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking on the volatile PARSER, so concurrent first callers share a
            // single parser instance.
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Returns 1 so every instance reports itself as initialized.
            case 0: {
                // Memoized "is initialized" flag.
                return (byte) 1;
            }
        }
        throw null;
    }

    private static final MediaConfig DEFAULT_INSTANCE;
    static {
        MediaConfig defaultInstance = new MediaConfig();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(
                MediaConfig.class, defaultInstance);
    }

    private static volatile Parser PARSER;

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder)
                DEFAULT_INSTANCE.createBuilder();
    }

    public static MediaConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final ConfigMessage getClientConfiguration() {
        // An unset field reads as the ConfigMessage default instance, so callers never receive
        // null.
        return clientConfiguration_ == null ? ConfigMessage.getDefaultInstance() : clientConfiguration_;
    }
    public final void setClientConfiguration(
            ConfigMessage value) {
        // Throws NullPointerException on a null value, before any field or bit changes.
        value.getClass();
        clientConfiguration_ = value;
        bitField0_ |= 0x00000001;
    }

    public final int getApplied() {
        return applied_;
    }
    public static MediaConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parsing is delegated to the runtime, with DEFAULT_INSTANCE as the template. Malformed
        // bytes raise InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

}
