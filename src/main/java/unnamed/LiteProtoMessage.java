/*
 * Message class whose single default instance is created and registered with ProtoBase when the
 * class loads. dynamicMethod returns an object chosen by an integer code.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteProtoMessage extends ProtoBase implements MessageLiteOrBuilder {
    // Answers the generated-message operations selected by the given code.
    @Override
    public final Object dynamicMethod(int n, Object object, Object object2) {
        Object[] array;
        // Codes are matched after subtracting one. Code 4 makes a new message, 5 a
        // DispatcherHolder, 6 returns the default instance, 3 builds message info with a two-entry
        // array, and 1 returns the byte 1.
        switch (n - 1) {
            case 3: {
                return new LiteProtoMessage();
            }
            case 4: {
                return new DispatcherHolder(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 2: {
                array = new Object[2];
                array[0] = "";
                array[1] = "";
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
        // Codes 2 and 7, and any other unhandled value, end here and throw a NullPointerException.
        throw null;
    }

    public static LiteProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final LiteProtoMessage DEFAULT_INSTANCE;

    static {
        LiteProtoMessage liteProtoMessage = new LiteProtoMessage();
        DEFAULT_INSTANCE = liteProtoMessage;
        // Registration runs in the static block, so the default exists before any call to
        // getDefaultInstance.
        ProtoBase.registerDefaultInstance(LiteProtoMessage.class, liteProtoMessage);
    }

    private int zzd;
    private ProtoLiteMessage zze;
}
