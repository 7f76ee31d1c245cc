/*
 * Protobuf-lite message with a flags int, a name string and an items list. Its dynamicMethod
 * answers the runtime's requests by ordinal. The static block builds and registers one default
 * instance when the class loads, and dynamicMethod creates the parser lazily from that instance.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class DefaultMessage7 extends ProtoBase implements SettingsSource {
    private static final DefaultMessage7 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int flags_;
    private String name_ = "";
    private IndexedCursor<Object> items_;

    public DefaultMessage7() {
        IndexedCursor iLazySet;
        // items_ starts as whatever ProtoBase.o0000OOo returns, so a fresh message has an items
        // value before any parsing.
        iLazySet = ProtoBase.o0000OOo();
        this.items_ = iLazySet;
    }

    public static DefaultMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Cases are chosen by the enum's ordinal, so each case number depends on the declaration
        // order of MethodToInvoke.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DefaultMessage7();
            case 4:
                return new EmptyMessage3(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking reads the volatile PARSER once outside the lock and again
                // inside it, so racing threads create at most one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultMessage7.class) {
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
        DefaultMessage7 defaultInstance = new DefaultMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration follows the DEFAULT_INSTANCE assignment, so class-based lookups and
        // getDefaultInstance return the same object.
        ProtoBase.registerDefaultInstance(DefaultMessage7.class, defaultInstance);
    }

}
