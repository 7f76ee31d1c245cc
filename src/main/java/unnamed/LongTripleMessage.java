/*
 * Protobuf lite message holding three long fields and a presence bit field. The runtime drives it
 * through dynamicMethod, which returns the default instance, new instances, a builder, message
 * info or a lazily built parser, depending on the requested operation.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class LongTripleMessage extends GeneratedMessageLite implements SettingsSource {
    private static final LongTripleMessage defaultInstance;
    private static volatile Parser PARSER;
    private int bitField0_;
    private long firstValue_;
    private long secondValue_;
    private long thirdValue_;

    public LongTripleMessage() {
    }

    public static LongTripleMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Creates the single default instance and registers it with GeneratedMessageLite so the
        // runtime can find it by class.
        LongTripleMessage longTripleMessage = new LongTripleMessage();
        defaultInstance = longTripleMessage;
        GeneratedMessageLite.registerDefaultInstance(LongTripleMessage.class, longTripleMessage);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Dispatches on the enum ordinal; ordinal 0 returns 1, and ordinals without a case reach
        // throw null, which raises NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new LongTripleMessage();
            case 4:
                return new LongTripleMessageBuilder(null);
            case 5:
                return defaultInstance;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock, then
                // rechecked under the class lock, so at most one parser is stored and other
                // threads see it fully built.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LongTripleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(defaultInstance);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
