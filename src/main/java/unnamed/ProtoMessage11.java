/*
 * Protobuf-lite message with three private int fields. A shared default instance is created and
 * registered with ProtoBase when the class loads. Message info, new instances, the builder and the
 * default are all supplied through dynamicMethod.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage11 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage11 DEFAULT_INSTANCE;
    private int firstValue_;
    private int secondValue_;
    private int thirdValue_;

    static {
        ProtoMessage11 defaultInstance = new ProtoMessage11();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoMessage11.class, defaultInstance);
    }

    public static ProtoMessage11 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted down by one before dispatch. After the shift, 0 returns 1 as a byte,
        // 2 builds message info from DEFAULT_INSTANCE, 3 returns a new empty message, 4 a
        // DefaultSessionSource and 5 the shared default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NoOpListener.INSTANCE, "",
                        ProtoSupport.INSTANCE});
            case 3:
                return new ProtoMessage11();
            case 4:
                return new DefaultSessionSource(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // An unlisted code, including 1 after the shift, throws NullPointerException.
                throw null;
        }
    }
}
