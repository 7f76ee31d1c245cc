/*
 * Protobuf-lite message with one default instance, created and registered in the static block.
 * dynamicMethod answers the lite runtime's requests by ordinal: the memoised initialised state,
 * message info, a new instance, a builder, the default instance, and a parser that is created
 * once.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage24 extends ProtoBase implements SettingsSource {
    private static final ProtoMessage24 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    /**
     * Starts as the empty ByteString rather than null.
     */
    private ByteString encryptedUserId = ByteString.EMPTY;

    public static ProtoMessage24 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object unused, Object unused2) {
        // Ordinal 0 always reports byte 1, meaning initialised. Ordinal 1 and any unknown ordinal
        // throw a NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessage24();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without the lock, then
                // checked again inside it. Only one parser is built, and other threads see it
                // fully constructed.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage24.class) {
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

    static {
        ProtoMessage24 defaultInstance = new ProtoMessage24();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration must happen while the class loads so the runtime can find the default
        // instance for this class.
        ProtoBase.registerDefaultInstance(ProtoMessage24.class, defaultInstance);
    }
}
