/*
 * A protobuf-lite message with four ByteString fields, each tracked by its own presence bit. The
 * runtime reaches construction, builders, the default instance and parsing through dynamicMethod,
 * and the public factories delegate to that single shared default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SignalsConfig extends GeneratedMessageLite implements SettingsSource {
    /**
     * Created lazily on first request and shared afterwards; it is volatile so that double-checked
     * creation publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    private static final SignalsConfig DEFAULT_INSTANCE = new SignalsConfig();
    /**
     * Presence bits: 1 for first, 2 for second, 4 for third and 8 for fourth; setting all four
     * gives 15.
     */
    private int bitField0;
    private ByteString firstBytes;
    private ByteString fourthBytes;
    private ByteString secondBytes;
    private ByteString thirdBytes;

    static {
        // Registering the default instance lets the runtime find it by class when parsing or
        // building.
        GeneratedMessageLite.registerDefaultInstance(SignalsConfig.class, DEFAULT_INSTANCE);
    }

    public SignalsConfig() {
        // Every field starts as the empty ByteString rather than null, so the getters never return
        // null on a new message.
        ByteString immutableByteSequence = ByteString.EMPTY;
        this.firstBytes = immutableByteSequence;
        this.secondBytes = immutableByteSequence;
        this.thirdBytes = immutableByteSequence;
        this.fourthBytes = immutableByteSequence;
    }

    public static ProtoBuilder8 newBuilder() {
        // Builders start from the shared default instance, so every field begins empty.
        return ((ProtoBuilder8) DEFAULT_INSTANCE.createBuilder());
    }

    public final ByteString getSecondBytes() {
        return this.secondBytes;
    }

    public final ByteString getThirdBytes() {
        return this.thirdBytes;
    }

    public final ByteString getFirstBytes() {
        return this.firstBytes;
    }

    public final ByteString getFourthBytes() {
        return this.fourthBytes;
    }

    public static SignalsConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SignalsConfig parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the ordinal of the requested operation.
        switch (methodToInvoke.ordinal()) {
            // Ordinal 0 asks whether the message is initialized, and this answers 1, meaning it
            // is.
            case 0:
                return Byte.valueOf((byte) 1);
            // Ordinal 2 returns the message info that the runtime uses to read and write the
            // fields.
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            // Ordinals 3 to 5 return a new mutable message, a new builder, and the shared default.
            case 3:
                return new SignalsConfig();
            case 4:
                return new ProtoBuilder8(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock stops two threads from each installing
                    // their own parser.
                    synchronized (SignalsConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(
                                    DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public final void setSecondBytes(ByteString immutableByteSequence) {
        if (immutableByteSequence != null) {
            // Marks the second field present; for example, bits 1 become 3 after this call.
            int i = this.bitField0 | 2;
            this.bitField0 = i;
            this.secondBytes = immutableByteSequence;
            return;
        }
        // Throwing null raises a NullPointerException, so a null value never replaces a field.
        throw null;
    }

    public final void setFirstBytes(ByteString immutableByteSequence) {
        if (immutableByteSequence != null) {
            this.bitField0 |= 1;
            this.firstBytes = immutableByteSequence;
            return;
        }
        throw null;
    }

    public final void setThirdBytes(ByteString immutableByteSequence) {
        if (immutableByteSequence != null) {
            int i = this.bitField0 | 4;
            this.bitField0 = i;
            this.thirdBytes = immutableByteSequence;
            return;
        }
        throw null;
    }

    public final void setFourthBytes(ByteString immutableByteSequence) {
        if (immutableByteSequence != null) {
            int i = this.bitField0 | 8;
            this.bitField0 = i;
            this.fourthBytes = immutableByteSequence;
            return;
        }
        throw null;
    }

}
