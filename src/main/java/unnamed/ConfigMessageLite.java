/*
 * A protobuf lite message with a name, a byte payload, a message list, an int list and two ints,
 * which default to an empty string, empty bytes, empty lists and zero. dynamicMethod answers the
 * runtime's operations by ordinal, as ConfigMessage does, except that it always reports
 * initialized and has no branch for ordinal 1.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ConfigMessageLite extends GeneratedMessageLite implements SettingsSource {
    private int bitField;
    private ProtobufList itemsList = GeneratedMessageLite.emptyProtobufList();
    private String name = "";
    private ByteString payload = ByteString.EMPTY;
    private IndexedCursor valuesList = GeneratedMessageLite.emptyIntList();
    private int version;
    private int type;
    /**
     * This field is declared before the static block, so the instance already exists when the
     * block registers it.
     */
    private static final ConfigMessageLite DEFAULT_INSTANCE = new ConfigMessageLite();
    private static volatile Parser defaultInstanceParser;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessageLite.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            // Always reports initialized, with nothing memoized.
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", "", "", "", "", StringMessage2.class, ""};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "", objArr);
        } else if (ordinal == 3) {
            return new ConfigMessageLite();
        } else {
            if (ordinal == 4) {
                return new ConfigMessageLiteBuilder(null);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            // Ordinal 1, and any ordinal above 6, reaches throw null and raises a
            // NullPointerException.
            if (ordinal != 6) {
                throw null;
            }
            // Lazy double-checked creation of a single shared parser, the same as in
            // ConfigMessage.
            Parser parser = defaultInstanceParser;
            if (parser == null) {
                synchronized (ConfigMessageLite.class) {
                    parser = defaultInstanceParser;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        defaultInstanceParser = parser;
                    }
                }
            }
            return parser;
        }
    }
}
