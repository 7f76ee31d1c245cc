/*
 * Lite protobuf message with scalar, string, bytes, nested-message, IndexedCursor and repeated
 * fields. As in ListMessage, the static block registers the default instance, and parseFrom
 * decodes bytes against that instance. dynamicMethod serves the runtime by MethodToInvoke ordinal,
 * including lazy creation of the shared parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class SettingsMessage9 extends GeneratedMessageLite implements SettingsSource {
    private static final SettingsMessage9 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private long timestamp_;
    /**
     * Nested message fields stay null until set.
     */
    private SettingsMessage10 source_;
    private ConfigMessage13 config_;
    private ConfigMessage9 settings_;
    /**
     * Other fields start at empty values, so the default instance holds no data.
     */
    private ByteString bytes_ = ByteString.EMPTY;
    private IndexedCursor indices_ = GeneratedMessageLite.o0000OOo();
    private IndexedCursor positions_ = GeneratedMessageLite.o0000OOo();
    /**
     * Both repeated fields start as the runtime's shared empty list.
     */
    private ProtobufList elements_ = GeneratedMessageLite.emptyProtobufList();
    private String label_ = "";
    private ProtobufList entries_ = GeneratedMessageLite.emptyProtobufList();

    static {
        SettingsMessage9 defaultInstance = new SettingsMessage9();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage9.class, defaultInstance);
    }

    public static SettingsMessage9 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses using DEFAULT_INSTANCE as the prototype and passes extensionRegistry through for
     * extensions; malformed input surfaces as MessageParseException.
     */
    public static SettingsMessage9 parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws MessageParseException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 always reports the message as initialized.
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Field layout for the runtime's schema; ConfigMessage6 is the one class given,
                // naming a message type the runtime must build.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ConfigMessage6.class, "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage9();
            case 4:
                // Ordinal 4 hands back a new PlaceholderFuture as the builder.
                return new PlaceholderFuture(null);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy parser with double-checked locking; the volatile PARSER lets the unlocked
                // read see a fully built parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage9.class) {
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
}
