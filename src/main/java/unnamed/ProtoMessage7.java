/*
 * Protobuf-lite message with three fields and a default instance that is created and registered
 * with the runtime when the class initializes. The runtime calls dynamicMethod with an operation,
 * and the method returns the matching value: the initialized state, a new instance, a builder, the
 * default instance or a lazily built parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage7 extends GeneratedMessageLite implements SettingsSource {
    private static volatile Parser PARSER;
    private static final ProtoMessage7 DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean hasFlag_;
    private int version_;
    private int count_;

    static {
        ProtoMessage7 messageLite = new ProtoMessage7();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage7.class, messageLite);
    }

    public static ProtoMessage7 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object obj, Object obj2) {
        ProtoDefaultMessage defaultMsg;
        // Ordinals follow the MethodToInvoke declaration order, in which 0 asks for the memoized
        // initialized state, 3 for a new mutable instance, 4 for a builder, 5 for the default
        // instance and 6 for the parser.
        int ordinal = method.ordinal();
        switch (ordinal) {
            default:
                throw null;

            case 0:
                // Returning 1 reports the message as always initialized.
                return (byte) 1;

            case 2:
                Object[] args2 = new Object[]
                        {
                        "",
                        "",
                        ValidTypeChecker.INSTANCE,
                        "",
                        "",
                        ValidTypeChecker.INSTANCE
                        };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", args2);

            case 3:
                return new ProtoMessage7();

            case 4:
                // Builders for this message are ProtoDefaultMessage instances.
                defaultMsg = new ProtoDefaultMessage(null);
                return defaultMsg;

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Double-checked locking on the class, with the volatile field, builds the parser
                // once from the default instance and shares it across threads.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage7.class) {
                        parser = PARSER;
                        if (parser == null) {
                            ProtoMessage7 temp = DEFAULT_INSTANCE;
                            Parser eval = new DefaultInstanceBasedParser(temp);
                            PARSER = eval;
                            parser = eval;
                        }
                    }
                }
                return parser;
        }
    }
}
