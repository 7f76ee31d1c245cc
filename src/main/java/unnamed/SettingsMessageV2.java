/*
 * A protobuf-lite message holding an optional StatusMessage, an int version and a ByteString mode
 * that starts empty. Bit 0 of bitField0 records that settings was set, and getSettings falls back
 * to StatusMessage's default instance while the field is null. dynamicMethod dispatches on
 * MethodToInvoke ordinals to supply message info, instances, builders, the default instance and a
 * parser created once. parseFrom decodes bytes against the default instance that the static block
 * registers.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessageV2 extends GeneratedMessageLite implements SettingsSource {
    private static final SettingsMessageV2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private StatusMessage settings;
    private int version;
    /**
     * Starts as ByteString.EMPTY, and setMode rejects null.
     */
    private ByteString mode = ByteString.EMPTY;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized and 2 to 6 supply message info, a new
        // instance, a builder, the default instance and the parser. Ordinal 1 and any other value
        // reach throw null, which raises NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = {"", "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SettingsMessageV2();
            case 4:
                return new ProtoBuilder6(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is checked again under the class lock, so concurrent first
                // calls create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessageV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setVersion(int i) {
        this.version = i;
    }

    public final void setSettings(StatusMessage statusMessage) {
        // Calling getClass() on null throws NullPointerException before any field or bit changes.
        statusMessage.getClass();
        this.settings = statusMessage;
        // Marks settings as present.
        this.bitField0 |= 1;
    }

    public final StatusMessage getSettings() {
        StatusMessage statusMessage = this.settings;
        if (statusMessage == null) {
            // A caller never gets null here while settings is unset; it gets StatusMessage's
            // default instance.
            return StatusMessage.getDefaultInstance();
        }
        return statusMessage;
    }

    public final ByteString getMode() {
        return this.mode;
    }

    public final void setMode(ByteString immutableByteSequence) {
        immutableByteSequence.getClass();
        this.mode = immutableByteSequence;
    }

    public static ProtoBuilder6 newBuilder() {
        return (ProtoBuilder6) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessageV2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static SettingsMessageV2 parseFrom(ByteString immutableByteSequence, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Malformed input surfaces as InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, immutableByteSequence, extensionRegistry);
    }

    static {
        SettingsMessageV2 v2Message = new SettingsMessageV2();
        DEFAULT_INSTANCE = v2Message;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessageV2.class, v2Message);
    }
}
