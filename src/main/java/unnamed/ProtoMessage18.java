/*
 * Protobuf-lite message whose single default instance is registered with ProtoBase when the class
 * loads and is handed out by getDefaultInstance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Generated message class.
 **/
public final class ProtoMessage18 extends ProtoBase implements MessageLiteOrBuilder {
    private int bits;
    private int count;

    @Override
    public final Object dynamicMethod(int opcode, Object dataA, Object dataB) {
        // Switches on opcode minus one: opcode 1 returns 1, 3 the message info, 4 a new instance,
        // 5 a DefaultMediaState, 6 the default instance; any other opcode throws
        // NullPointerException.
        switch (opcode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ProtoFields.FIELD};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoMessage18();
            case 4:
                return new DefaultMediaState(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    /**
     * Declared before the static block, so it is already set when registered.
     */
    private static final ProtoMessage18 DEFAULT_INSTANCE = new ProtoMessage18();

    public static ProtoMessage18 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoBase.registerDefaultInstance(ProtoMessage18.class, DEFAULT_INSTANCE);
    }
}
