/*
 * Protocol-buffer lite message whose behaviour comes from dynamicMethod. The GeneratedMessageLite
 * runtime calls it with a MethodToInvoke to get field metadata, new instances, builders, the
 * default instance and the parser. One default instance is created and registered when the class
 * loads. A single parser is built lazily from it and shared.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessage6 extends GeneratedMessageLite implements SettingsSource {
    private static final ConfigMessage6 DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private boolean hasOption_;
    private boolean hasFlag_;
    private int limit_;
    private int offset_;
    private SubConfig subMessage_;
    private DynamicMessage subMessage2;
    private int bitField0_;
    private int bitField1_;
    private String name_ = "";
    private String description_ = "";
    private int version_ = 1;
    private String url_ = "";
    private String token_ = "";

    static {
        // Registration lets the runtime look up the default instance by class before any message
        // is parsed.
        ConfigMessage6 defaultInstance = new ConfigMessage6();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage6.class, defaultInstance);
    }

    public static ConfigMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the enum ordinal; an ordinal without a case, such as 1, reaches throw null
        // and raises a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                // Reports the message as initialized.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", FieldInfoA.value, "", FieldInfoB.value, "", "", "", "",
                        "", ValidModeChecker.INSTANCE, "", "", ""};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage6();
            case 4:
                return new PlaceholderMessage2(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the lock lets only one thread create it.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage6.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
