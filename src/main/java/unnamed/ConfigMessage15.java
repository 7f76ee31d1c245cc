/*
 * A protobuf-lite message whose shared default instance is registered with ProtoBase when the
 * class loads. ProtoBase reaches this class through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigMessage15 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ConfigMessage15 DEFAULT_INSTANCE = new ConfigMessage15();
    private int bitField;
    private MetadataMessage metadata;
    private ProtoMessage14 extensions;

    public static ConfigMessage15 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The argument is shifted down by one before the switch. Method 1 returns byte 1, 3 the
        // message info, 4 a fresh instance, 5 a new NoOpRequestHandler and 6 the shared default.
        // Method 2, and any index not listed, throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objs = {"", "", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objs);
            case 3:
                return new ConfigMessage15();
            case 4:
                return new NoOpRequestHandler(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        registerDefaultInstance(ConfigMessage15.class, DEFAULT_INSTANCE);
    }
}
