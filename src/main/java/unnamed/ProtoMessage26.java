/*
 * Protobuf-lite message holding a byte payload and an int version. Its static initializer creates
 * and registers the single default instance, and the builder, parser and parse helpers all start
 * from that instance. The runtime drives the message through dynamicMethod, which answers each
 * MethodToInvoke by its ordinal.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage26 extends GeneratedMessageLite<ProtoMessage26, SignalsBuilder> implements SettingsSource {
    private static final ProtoMessage26 DEFAULT_INSTANCE;
    private static volatile Parser<ProtoMessage26> PARSER;
    /**
     * Starts as the empty ByteString, so the payload is never null.
     */
    private ByteString payload_ = ByteString.EMPTY;
    private int version_;

    public final ByteString getPayload() {
        return this.payload_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow the lite runtime's enum order: 0 reports whether the message is
        // initialized, 2 builds message info, 3 makes a new instance, 4 a builder, 5 returns the
        // default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                // A value of 1 reports the message as always initialized, since no field is
                // checked.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage26();
            case 4:
                return new SignalsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // gets the fully built parser without locking.
                Parser<ProtoMessage26> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ProtoMessage26.class) {
                    // Reading the field again inside the lock keeps two threads that both saw null
                    // from building two parsers.
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static Parser<ProtoMessage26> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final void setPayload(ByteString value) {
        // The getClass call throws NullPointerException for a null value before the field is
        // changed.
        value.getClass();
        this.payload_ = value;
    }

    public static SignalsBuilder newBuilder() {
        return (SignalsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ProtoMessage26 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage26 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        // Registering the default instance lets GeneratedMessageLite look it up by class when
        // parsing or building.
        ProtoMessage26 defaultInstance = new ProtoMessage26();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage26.class, DEFAULT_INSTANCE);
    }
}
