/*
 * Protobuf-lite message with one int field that is 2 in each new instance. It answers the
 * runtime's dynamicMethod calls with its schema info, new instances, builders, the shared default
 * instance and a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage21 extends GeneratedMessageLite
        implements SettingsSource {
    private int bitField0;
    private int schemaVersion_ = 2;
    private static final ProtoMessage21 DEFAULT_INSTANCE;

    static {
        // Registering the default instance lets the protobuf runtime look it up by class when
        // parsing and building.
        ProtoMessage21 protoMessage21 = new ProtoMessage21();
        DEFAULT_INSTANCE = protoMessage21;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage21.class, protoMessage21);
    }

    public static ProtoMessage21 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        // Case 0 returns 1, so the message always counts as initialized; cases 2 to 6 return
        // schema info, a new instance, a builder, the default instance and the parser; any other
        // ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", ValidCodeFilter.INSTANCE};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage21();
            }
            case 4: {
                return new ProtoMessage21Builder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER builds the parser once, even when
                // several threads ask at the same time.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage21.class) {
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
        throw null;
    }

    private static volatile Parser PARSER;
}
