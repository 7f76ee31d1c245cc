/*
 * Protobuf-lite message holding one ByteString value and one int field, exposed through
 * getVersion, plus static entry points for parsing and building. The static block creates and
 * registers the default instance, and parser, parseFrom, newBuilder and dynamicMethod all build on
 * it. dynamicMethod answers the protobuf runtime by MethodToInvoke ordinal, creating the parser
 * lazily under the class lock.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class KeysetInfoMessage
        extends GeneratedMessageLite
        implements SettingsSource {

    /**
     * Volatile, so that a parser published by the locked block is seen fully built by other
     * threads.
     */
    private static volatile Parser PARSER;

    private static final KeysetInfoMessage DEFAULT_INSTANCE;

    static {
        // The assignment inside the call sets DEFAULT_INSTANCE before registration, so the field
        // and the registered object are the same instance.
        GeneratedMessageLite.registerDefaultInstance(KeysetInfoMessage.class, DEFAULT_INSTANCE = new KeysetInfoMessage());
    }

    private ByteString value;
    private int bitField;

    public KeysetInfoMessage() {
        // Starts as the empty ByteString rather than null, so getValue on a fresh or default
        // message returns an empty value.
        this.value = ByteString.EMPTY;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Parses with the default instance as the template; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static KeysetInfoMessage parseFrom(ByteString valueBytes, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, valueBytes, registry);
    }

    public static ParamsBuilder newBuilder() {
        return (ParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeysetInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        // Ordinals 0 and 2 through 6 are handled here; all others reach the throw below.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new KeysetInfoMessage();
            case 4:
                return new ParamsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = KeysetInfoMessage.PARSER;
                if (parser == null) {
                    synchronized (KeysetInfoMessage.class) {
                        parser = KeysetInfoMessage.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(KeysetInfoMessage.DEFAULT_INSTANCE);
                            KeysetInfoMessage.PARSER = parser;
                        }

                        // Returning from inside the lock gives the same parser as the outer
                        // return; either path yields the one stored instance.
                        return parser;
                    }
                }

                return parser;
            default:
        }

        // throw null raises a NullPointerException for every unhandled ordinal, ordinal 1
        // included.
        throw null;
    }

    public final ByteString getValue() {
        return this.value;
    }

    /**
     * A newly constructed message reports 0 here.
     */
    public final int getVersion() {
        return this.bitField;
    }

    public final void setValue(ByteString value1) {
        // getClass() throws NullPointerException on null and leaves the old value in place.
        value1.getClass();
        this.value = value1;
    }
}
