/*
 * A deprecated protobuf lite message holding two ProtoMessage7 references. The protobuf runtime
 * drives it through dynamicMethod, which picks its answer by the MethodToInvoke ordinal and
 * returns the message info, a fresh instance, a builder, the shared default instance or a lazily
 * built parser.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

@Deprecated
public final class ConfigMessage5 extends GeneratedMessageLite implements SettingsSource {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int bitField0;
    private int bitField1;
    private ProtoMessage7 policy;
    private ProtoMessage7 settings;

    static {
        // Registering the default instance lets the protobuf runtime find it by class.
        ConfigMessage5 eventMessage = new ConfigMessage5();
        DEFAULT_INSTANCE = eventMessage;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage5.class, eventMessage);
    }

    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ConfigFieldVerifier.INSTANCE, "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage5();
            case 4:
                return new EmptyMessage2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily created parser, shared by all callers
                Parser parser = PARSER;
                if (parser == null) {
                    Class cls = ConfigMessage5.class;
                    // The second null check under the class lock keeps two racing threads from
                    // each storing their own parser, and PARSER is volatile so other threads see
                    // the stored parser.
                    synchronized (cls) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // Any other ordinal, including 1, throws NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
