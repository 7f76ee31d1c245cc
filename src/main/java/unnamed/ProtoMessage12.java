/*
 * Protobuf-lite message whose single default instance is created and registered when the class
 * loads. The runtime calls dynamicMethod with a MethodToInvoke and receives, by ordinal, the
 * memoized initialized flag, the message info, a new instance, a builder, the default instance, or
 * a parser. The parser is created once and shared.
 */
package unnamed;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class ProtoMessage12 extends GeneratedMessageLite implements SettingsSource {
    private static final ProtoMessage12 defaultInstance;
    private static volatile Parser parser;
    private int bitField;
    private int version;
    private int state;
    private long startTime;
    private long endTime;

    static {
        // Registration lets the protobuf runtime find this default instance by class.
        defaultInstance = new ProtoMessage12();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage12.class, defaultInstance);
    }

    /**
     * Returns default instance.
     */
    public static ProtoMessage12 getDefaultInstance() {

        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke invoke, Object arg1, Object arg2) {
        switch (invoke.ordinal()) {
            case 0:
                // Reports the message as already initialized.
                return (byte) 1;
            case 2: {

                // The field-layout string and entries are empty, and the message info is built
                // from them.
                Object[] objects = {"", "", ProtoFieldsInfo.INSTANCE, "", "", ""};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoMessage12();
            case 4:
                return new ByteBackedHolderA(null);
            case 5:
                return defaultInstance;
            case 6:
                Parser parser2 = parser;
                // Double-checked locking on the volatile field: at most one parser is created, and
                // other threads see it fully built.
                if (parser2 == null) {
                    synchronized (ProtoMessage12.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceBasedParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }
}
