/*
 * Lite protocol-buffer message whose dynamicMethod answers the runtime's requests by
 * MethodToInvoke ordinal. It holds one shared default instance, which the static block registers
 * with GeneratedMessageLite.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.ProtobufList;

public final class LiteMessage3 extends GeneratedMessageLite implements SettingsSource {
    private static final LiteMessage3 DEFAULT_INSTANCE = new LiteMessage3();
    private static volatile Parser PARSER;
    private int bitField0;
    private String stringField_ = "";
    private ProtobufList items_ = GeneratedMessageLite.emptyProtobufList();

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Ordinals follow the enum's order: 0 reports the message as initialized, 2 builds message
        // info from the default instance, 3 gives a new instance, 4 a new EmptyMessageB, 5 the
        // default instance and 6 the parser. Ordinal 1 and any other value reach throw null, which
        // raises NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LiteMessage3();
            case 4:
                return new EmptyMessageB(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when called from several threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (LiteMessage3.class) {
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
        GeneratedMessageLite.registerDefaultInstance(LiteMessage3.class, DEFAULT_INSTANCE);
    }

    public static LiteMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
