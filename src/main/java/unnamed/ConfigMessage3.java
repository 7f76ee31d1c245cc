/*
 * Protobuf-lite message holding a name, a count, a kind number and a flags value, with a shared
 * default instance and a lazily built parser. The static block registers the default instance with
 * GeneratedMessageLite. dynamicMethod answers the runtime's requests by MethodToInvoke ordinal:
 * the initialized state, message info, a new instance, a builder, the default instance and the
 * parser. The setters convert the kind enum to its number and pass the mode through FlagsConverter
 * before storing them.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessage3 extends GeneratedMessageLite implements SettingsSource {

    /**
     * Volatile, so that the parser published by the double-checked block in dynamicMethod is seen
     * fully built by other threads.
     */
    private static volatile Parser PARSER;

    private static final ConfigMessage3 DEFAULT_INSTANCE;

    private int flags;

    private String name;
    private int count;
    private int kind;

    static {
        // The default instance must exist before registration, because newBuilder,
        // getDefaultInstance and the parser all start from it.
        ConfigMessage3 templateLite = new ConfigMessage3();
        DEFAULT_INSTANCE = templateLite;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage3.class, templateLite);
    }

    public ConfigMessage3() {
        name = "";
    }

    public static ConfigMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyTemplateBuilder newBuilder() {
        return (KeyTemplateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke arg2,
            Object arg3,
            Object arg4) {
        // Ordinal 1 has no case here and falls through to the default branch.
        switch (arg2.ordinal()) {
            case 0:
                // Ordinal 0 reports the message as initialized, returning 1.
                return (byte) 1;
            case 2:
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage3();
            case 4:
                return new KeyTemplateBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The unlocked read serves the common case once the parser
                // exists. The second read, under the class lock, stops two threads from each
                // creating and storing a parser.
                Parser parser = ConfigMessage3.PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage3.class) {
                        parser = ConfigMessage3.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ConfigMessage3.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for every ordinal not handled above.
                throw null;
        }
    }

    public final void setName(String value) {
        // getClass() dereferences value, so a null name throws NullPointerException before the
        // field changes.
        value.getClass();
        this.name = value;
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final void setKind(OutputPrefixType2 value) {
        // Stores the enum's number rather than the enum itself.
        this.kind = value.getNumber();
    }

    public final void setMode(int value) {
        // The int mode goes through FlagsConverter.toFlags, and the converted value replaces
        // flags.
        this.flags = FlagsConverter.toFlags(value);
    }
}
