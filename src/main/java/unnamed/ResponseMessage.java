/*
 * Protobuf-lite message with a flags int and a ResponsePayload field; it registers its default
 * instance at class load. dynamicMethod maps the runtime's one-based operation codes to results.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final ResponseMessage DEFAULT_INSTANCE;

    static {

        ResponseMessage instance = new ResponseMessage();
        DEFAULT_INSTANCE = instance;
        ProtoBase.registerDefaultInstance(ResponseMessage.class, instance);
    }

    private int flags;

    public static ResponseMessage getDefaultInstance() {

        return DEFAULT_INSTANCE;
    }

    private ResponsePayload payload;

    @Override
    public final Object dynamicMethod(int op, Object arg1, Object arg2) {
        // Subtracting 1 makes the codes one-based: op 1 reports initialized, op 3 gives message
        // info, op 4 a new message, op 5 a builder and op 6 the default instance. Any other op,
        // including 2 and 7, throws NullPointerException.
        switch (op - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ResponseMessage();
            case 4:
                return new PayloadBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
        }
        throw null;
    }

}
