/*
 * Protobuf lite message type that registers its one DEFAULT_INSTANCE with ProtoBase when the class
 * loads. dynamicMethod switches on i minus one: 0 returns the byte 1, 2 builds message info from
 * the default instance, 3 returns a new message, 4 a new ProtoBuilderTwo, and 5 the default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage3 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField;
    private boolean isInitialized;

    static {
        registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoBuilderTwo(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
