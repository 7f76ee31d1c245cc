/*
 * Protobuf-lite message whose runtime hooks are answered by one switch in dynamicMethod. A single
 * default instance is built at class load and registered under the class, and it seeds both the
 * message info and the lazily created parser.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessage13 extends GeneratedMessageLite implements SettingsSource {
    private static volatile Parser parser;
    /**
     * Declared before the static block, so it is already built when the block registers it.
     */
    private static final ConfigMessage13 defaultInstance = new ConfigMessage13();
    private int maxEntries_;
    private int sizeBytes_;
    private int timeoutMs_;
    private int version_;
    /**
     * Starts as the shared empty protobuf list; the int fields keep their zero defaults.
     */
    private ProtobufList unknownFields;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage13.class, defaultInstance);
    }

    public ConfigMessage13() {
        this.unknownFields = GeneratedMessageLite.emptyProtobufList();
    }

    public static ConfigMessage13 getDefaultInstance() {
        return ConfigMessage13.defaultInstance;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg2, Object arg3) {
        // Dispatches on the enum ordinal, so cases follow MethodToInvoke's declaration order: 0
        // reports memoized initialization, 2 builds message info, 3 a new instance, 4 a builder, 5
        // the default, 6 the parser.
        switch(method.ordinal()) {
            case 0: {
                // Answers 1, so the message always counts as initialized.
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ConfigMessage13.defaultInstance,"",new Object[]{"", "", "", "", ""});
            }
            case 3: {
                return new ConfigMessage13();
            }
            case 4: {
                return new BytesProtoWrapper(null);
            }
            case 5: {
                return ConfigMessage13.defaultInstance;
            }
            case 6: {
                Parser parser;
                parser = ConfigMessage13.parser;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read under the lock stops two threads from each creating one.
                if(parser == null) {
                    synchronized(ConfigMessage13.class) {
                        parser = ConfigMessage13.parser;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser(ConfigMessage13.defaultInstance);
                            ConfigMessage13.parser = parser;
                        }
                    }
                }

                return parser;
            }
            // Ordinal 1 and any unlisted ordinal land here and throw a NullPointerException.
            default: {
                throw null;
            }
        }
    }
}
