/*
 * A protobuf-lite message holding a mode byte string, a nested ConfigData and an integer version.
 * The lite runtime reaches its builder, new instances, the default instance and the parser through
 * dynamicMethod. One default instance is created and registered in the static block, and
 * newBuilder, getParser and parseFrom all start from it. Whether config has been assigned is
 * tracked in bitField0, while mode and version are plain values.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessage11 extends GeneratedMessageLite implements SettingsSource {
    /**
     * Bit 0 is set by setConfig to record that config has been assigned.
     */
    private int bitField0;
    private ByteString mode = ByteString.EMPTY;
    private ConfigData config;
    private int version;

    public static ScriptBuilder newBuilder() {
        return (ScriptBuilder) DEFAULT_INSTANCE
                .createBuilder();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch is by MethodToInvoke ordinal. 0 reports the message as initialized by returning
        // 1, 2 supplies the field layout, 3 a new empty message, 4 a builder, 5 the shared default
        // and 6 the parser. Any other ordinal reaches the throw after the switch.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] objects = new Object[] {
                    "",
                    "",
                    "",
                    "",
                };
                String info =
                    "";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ConfigMessage11();
            case 4:
                return new ScriptBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the class lock stops two threads from each creating a
                // parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage11.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    /**
     * Created once in the static block below and registered with the lite runtime, so that parsing
     * and createBuilder can find it by class.
     */
    private static final ConfigMessage11 DEFAULT_INSTANCE;
    static {
        ConfigMessage11 defaultInstance = new ConfigMessage11();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ConfigMessage11.class, defaultInstance);
    }

    private static volatile Parser PARSER;

    public static Parser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


    public final ByteString getModeBytes() {
        return mode;
    }


    public final void setModeBytes(ByteString value) {
        // getClass() is called only to throw a NullPointerException on a null value before mode is
        // replaced.
        value.getClass();
        mode = value;
    }

    public final void setConfig(ConfigData value) {
        value.getClass();
        config = value;
        bitField0 |= 1;
    }

    /**
     * Never returns null: when config was never set, the ConfigData default instance is returned
     * instead.
     */
    public final ConfigData getConfig() {
        return config == null ? ConfigData.getDefaultInstance()
                : config;
    }

    public final int getVersion() {
        return version;
    }

    public static ConfigMessage11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    /**
     * Parses through the registered default instance; malformed bytes surface as
     * InvalidProtocolBufferException.
     */
    public static ConfigMessage11 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
}
