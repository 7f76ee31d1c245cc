/*
 * Lite protobuf message with three byte-string fields and a presence bit field. The protobuf
 * runtime drives it through dynamicMethod, which returns the default instance, a new instance, a
 * builder, message info or a shared parser depending on the requested operation. A static block
 * creates the single default instance and registers it before any of these requests can be served.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class GeneratedLiteMessage extends GeneratedMessageLite implements SettingsSource {
    private static final GeneratedLiteMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0;
    /**
     * The byte fields start as ByteString.EMPTY rather than null, so an unset field reads as
     * zero-length.
     */
    private ByteString fieldOne = ByteString.EMPTY;
    private ByteString fieldTwo = ByteString.EMPTY;
    private ByteString fieldThree = ByteString.EMPTY;

    // Dispatches on the ordinal of the requested operation; unknown ordinals fail.
    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                // Ordinal 1 reaches this line as well as any ordinal above 6;
                                // throw null raises a NullPointerException.
                                throw null;
                            }
                            // Double-checked locking: the volatile field is read once without the
                            // lock, then read again inside it, so concurrent first callers create
                            // at most one parser and all of them return it.
                            Parser parser = PARSER;
                            if (parser == null) {
                                synchronized (GeneratedLiteMessage.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new GeneratedLiteMessageBuilder(null);
                }
                return new GeneratedLiteMessage();
            }
            // The info is built against DEFAULT_INSTANCE, so the static block must have run first,
            // which class initialization guarantees.
            Object[] objects = {"", "", "", ""};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        // Ordinal 0 returns the byte 1.
        return (byte) 1;
    }

    public static GeneratedLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The instance is assigned to DEFAULT_INSTANCE before it is registered, so the runtime can
        // look it up by class as soon as registration finishes.
        GeneratedLiteMessage generatedLiteMessage = new GeneratedLiteMessage();
        DEFAULT_INSTANCE = generatedLiteMessage;
        GeneratedMessageLite.registerDefaultInstance(GeneratedLiteMessage.class, generatedLiteMessage);
    }
}
