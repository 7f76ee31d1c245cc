/*
 * Protobuf-lite message type whose generic operations are routed through dynamicMethod, which
 * picks a result by the ordinal of the requested operation. One default instance is created and
 * registered when the class initializes. The parser is built lazily on first request and then
 * shared.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoDefaults extends GeneratedMessageLite
		implements SettingsSource {

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // dispatched by the ordinal of the requested operation
        switch (method.ordinal()) {
            case 3 -> {
                return new ProtoDefaults();
            }
            case 0 -> {
				return (byte) 1;
			}
            case 2 -> {
                Object[] structure = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "", structure);
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                // The volatile field is read once into a local, then checked again under the class
                // lock, so concurrent first callers all end up sharing a single parser.
                Parser p = PARSER;
                if (p == null) {
                    synchronized (ProtoDefaults.class) {
						p = PARSER;
                        if (p == null) {
                            p = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            case 4 -> {
                return new PayloadBackedRequest(null);
            }
            default -> {
            }
        }
        throw null;
    }

    private static final ProtoDefaults DEFAULT_INSTANCE;
    private boolean initializedFlag;
    private boolean memoFlag;
    private static volatile Parser PARSER;

    public static ProtoDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // This runs during class initialization, before getDefaultInstance or dynamicMethod can
        // hand out DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new ProtoDefaults();
        registerDefaultInstance(ProtoDefaults.class, DEFAULT_INSTANCE);
    }

}
