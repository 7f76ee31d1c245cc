/*
 * Protobuf-lite message with an int value, a ByteString payload and an optional sub-message, whose
 * presence is tracked in bit 0 of bitField0. One default instance is created and registered during
 * class initialization, and it backs parseFrom, newBuilder and getDefaultInstance. dynamicMethod
 * answers the runtime's requests for new messages, builders, the default and the parser. The
 * parser is created lazily on the first request and then shared.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage17 extends GeneratedMessageLite implements SettingsSource {
    private static final ProtoMessage17 DEFAULT_INSTANCE;
    /**
     * Marked volatile so the double-checked creation in dynamicMethod hands a fully built parser
     * to other threads.
     */
    private static volatile Parser PARSER;
    /**
     * Only setSubMessage sets a bit here: bit 0 marks the sub-message as present.
     */
    private int bitField0;
    private ByteString payload;
    private ProtoSubMessage subMessage;
    private int value;

    static {
        ProtoMessage17 testMessage = new ProtoMessage17();
        DEFAULT_INSTANCE = testMessage;
        // Registration lets the protobuf runtime find this default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage17.class, testMessage);
    }

    public ProtoMessage17() {
        // The payload starts as ByteString.EMPTY rather than null.
        this.payload = ByteString.EMPTY;
    }

    public static ProtoMessage17 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Parses against the default instance and throws InvalidProtocolBufferException on
        // malformed bytes.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoMessage17Builder newBuilder() {
        // Builders start from the shared default instance.
        return (ProtoMessage17Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage17 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getValue() {
        return this.value;
    }

    public final ByteString getPayload() {
        return this.payload;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the MethodToInvoke ordinal: 0 returns 1 to report the message as
        // initialized, 3 a new message, 4 a new builder, 5 the default instance, and 6 falls
        // through to the parser.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage17();
            case 4:
                return new ProtoMessage17Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                throw null;
        }
        // Double-checked locking: the read outside the lock serves the common case, and the second
        // read inside it keeps two threads from each creating a parser.
        Parser parser = PARSER;
        if (parser == null) {
            synchronized (ProtoMessage17.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    public final void setValue(int i) {
        this.value = i;
    }

    public final ProtoSubMessage getSubMessage() {
        ProtoSubMessage subMessage = this.subMessage;
        // An unset sub-message reads as ProtoSubMessage's default instance instead of null.
        return subMessage == null ? ProtoSubMessage.getDefaultInstance() : subMessage;
    }

    public final void setSubMessage(ProtoSubMessage subMessage) {
        // getClass rejects null with a NullPointerException before any field changes.
        subMessage.getClass();
        this.subMessage = subMessage;
        this.bitField0 |= 1;
    }

    public final void setPayload(ByteString payload) {
        // A null payload throws NullPointerException here and leaves the old payload in place.
        payload.getClass();
        this.payload = payload;
    }
}
