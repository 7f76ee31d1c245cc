/*
 * Protobuf lite message with a presence bit field, two enum-backed ints, a boolean and a long.
 * dynamicMethod answers the runtime's requests by MethodToInvoke ordinal. Those requests cover
 * message info, new instances, a builder, the shared default instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SessionConfig extends GeneratedMessageLite implements SettingsSource {
    private static volatile Parser PARSER;
    private static final SessionConfig DEFAULT_INSTANCE = new SessionConfig();
    private int bitField0_;
    private int firstEnum_;
    private int secondEnum_;
    private boolean flag_;
    private long longValue_;


    static {
        // Registered during class initialization so the protobuf runtime can find the default
        // instance by class before any parse.
        GeneratedMessageLite.registerDefaultInstance(SessionConfig.class, DEFAULT_INSTANCE);
    }

    public static SessionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 asks for the memoized initialization state; returning 1 reports the
                // message as always initialized.
                return Byte.valueOf((byte) 1);
            case 2:
                // Supplies the field layout that the runtime uses for parsing and serializing,
                // with ConfigFieldTags.INSTANCE and ConfigFieldTypes.INSTANCE passed alongside the
                // field entries.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ConfigFieldTags.INSTANCE, "", ConfigFieldTypes.INSTANCE, "", ""});
            case 3:
                return new SessionConfig();
            case 4:
                return new EmptyMessage6(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so at most one parser is built
                // and other threads see it fully constructed.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinal 1, the request to set the memoized state, and any other ordinal end here
                // with a NullPointerException.
                throw null;
        }
    }
}
