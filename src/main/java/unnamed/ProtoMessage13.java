/*
 * Protobuf-lite message whose default instance is registered with ProtoBase when the class loads.
 * The runtime calls dynamicMethod with method codes. It answers with the initialized flag, message
 * info, a new instance, a builder or the shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage13 extends ProtoBase implements MessageLiteOrBuilder{

    private static final ProtoMessage13 DEFAULT_INSTANCE = new ProtoMessage13();

    private StringMessage contextParams;

    private SettingsMessage5 nestedMessage;

    private LiteMessageTwo payload;

    private int flags;

    static {
        // Registration in the static initializer pairs the class with DEFAULT_INSTANCE before
        // anything can look it up by class.
        ProtoBase.registerDefaultInstance(ProtoMessage13.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage13 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are shifted by one: 1 returns byte 1, 3 message info, 4 a new instance, 5 a builder
    // and 6 the default instance; any other code, including 2, reaches throw null and fails with
    // NullPointerException.
    switch(method - 1) {
            case 0:
                return (byte)1;

            case 2:
                Object[] transformedExpr = new Object[]{"", "", "", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", transformedExpr);

            case 3:
                return new ProtoMessage13();

            case 4:
                return new ProtoMessage13Builder(null);

            case 5:
                return DEFAULT_INSTANCE;

        default:
                throw null;
        }
    }
}
