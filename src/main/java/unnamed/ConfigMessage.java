/*
 * A protobuf lite message with two byte-string fields, each starting as the empty byte string,
 * whose setters record presence in bits 1 and 2 of bitField. The protobuf runtime calls
 * dynamicMethod with an operation selector. This class answers with the memoized initialization
 * state, schema info, a new instance, a builder, the shared default instance or a lazily created
 * parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessage extends GeneratedMessageLite implements SettingsSource {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser defaultInstanceParser;
    private int bitField;
    /**
     * Starts at 2, which differs from the 0 or 1 that ordinal 1 stores; ordinal 0 returns whatever
     * value it holds at that moment.
     */
    private byte memoizedIsInitialized = 2;
    private ByteString primaryBytes;
    private ByteString secondaryBytes;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        // Registration lets the protobuf runtime look up the default instance by class.
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public ConfigMessage() {
        ByteString immutableByteSequence = ByteString.EMPTY;
        this.primaryBytes = immutableByteSequence;
        this.secondaryBytes = immutableByteSequence;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // The branches depend on the ordinal position of the enum constant, so the order of the
        // MethodToInvoke constants decides which branch runs.
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        } else {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Object[] objArr = {"", "", ""};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "", objArr);
                } else if (ordinal == 3) {
                    return new ConfigMessage();
                } else {
                    if (ordinal == 4) {
                        return new MessageBuilder(null);
                    }
                    if (ordinal == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (ordinal != 6) {
                        // Any ordinal above 6 ends in throw null, which raises a
                        // NullPointerException.
                        throw null;
                    }
                    // Double-checked locking: only one parser is ever built, and the volatile
                    // field makes it visible to threads that skip the lock.
                    Parser parser = defaultInstanceParser;
                    if (parser == null) {
                        synchronized (ConfigMessage.class) {
                            parser = defaultInstanceParser;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                defaultInstanceParser = parser;
                            }
                        }
                    }
                    return parser;
                }
            } else {
                int i = 0;
                if (obj != null) {
                    // The memoized state becomes 1 when obj is non-null and 0 when it is null.
                    i = 1;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            }
        }
    }

    public final void setPrimaryBytes(ByteString immutableByteSequence) {
        // getClass() throws NullPointerException on a null argument before the bit or the field
        // changes.
        immutableByteSequence.getClass();
        this.bitField |= 1;
        this.primaryBytes = immutableByteSequence;
    }

    public final void setSecondaryBytes(ByteString immutableByteSequence) {
        immutableByteSequence.getClass();
        this.bitField |= 2;
        this.secondaryBytes = immutableByteSequence;
    }
}
