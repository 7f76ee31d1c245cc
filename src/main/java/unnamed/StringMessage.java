/*
 * Protobuf-lite message type with one string field. The runtime's operations are dispatched
 * through dynamicMethod, and a shared default instance is created and registered when the class
 * initializes.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Message holding a single string field.
 */
public final  class StringMessage extends    ProtoBase implements MessageLiteOrBuilder {
    private static final      StringMessage         DEFAULT_INSTANCE;

    private                   int bitField0;

    private                   String                stringField_ = "";


    public static StringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }



    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The code is shifted down by one. 1 returns byte 1, 3 returns message info built from
        // DEFAULT_INSTANCE, 4 a new message, 5 a new builder and 6 the default instance, while 2
        // and every other code throw.
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw ((null));
            case 2:
                Object[] objects = new Object[]{"", ""};
                String s = "";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            case 3:
                return new StringMessage();
            case 4:
                return new StringMessageBuilder((null));
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        StringMessage defaultInstance = new StringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // The instance registered here is the same object kept in DEFAULT_INSTANCE and returned by
        // getDefaultInstance and dynamicMethod.
        registerDefaultInstance(StringMessage.class, defaultInstance);
    }
}
