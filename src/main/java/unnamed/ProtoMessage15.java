/*
 * Protobuf-lite message type whose dynamicMethod answers the framework's numbered requests. A
 * single default instance is created and registered with ProtoBase when the class loads. Code 1
 * yields byte 1, code 3 yields message info, code 4 a new message, code 5 a new builder and code 6
 * the default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage15 extends ProtoBase implements MessageLiteOrBuilder {

    private int bitField0;
    private boolean firstFlag;
    private boolean secondFlag;
    private static final ProtoMessage15 DEFAULT_INSTANCE;
    public static ProtoMessage15 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracts one from the code before the switch, so case 0 handles code 1.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{
                        "",
                        "",
                        ""
                };
                String info = "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new ProtoMessage15();
            case 4:
                return new DefaultRequestMessage(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
        }
        // Codes with no case, including 2, end in throw null, which raises a NullPointerException.
        throw null;
    }

    static {
        // Registering here makes the default instance available through ProtoBase by class before
        // any dynamicMethod call needs it.
        ProtoMessage15 defaultInstance = new ProtoMessage15();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoMessage15.class, defaultInstance);
    }

}
