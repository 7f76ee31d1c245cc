/*
 * Protobuf-lite message with seven private scalar fields, whose behaviour the lite runtime reaches
 * through dispatch. A single default instance is created and registered at class load, and
 * dispatch returns it, new instances, builders or message info depending on the code it receives.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoLiteMessage extends ProtoBase implements MessageLiteOrBuilder {

    private static final ProtoLiteMessage defaultInstance;

    static {
        // Registration must happen at class load so the runtime can find the default instance
        // before any parsing.
        defaultInstance = new ProtoLiteMessage();
        ProtoBase.registerDefaultInstance(ProtoLiteMessage.class, defaultInstance);
    }

    private int version;
    private int offset;
    private boolean isEnabled;
    private boolean isLocked;
    private int count;
    private int mode;
    private int limit;

    public static ProtoLiteMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg1, Object arg2) {
        // Codes 1 to 6 map to cases 0 to 5; code 2 and any unknown code throw
        // NullPointerException, and code 3 builds the message info from the field objects.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
            default:
                throw null;
            case 2:
                Object[] objs = new Object[] {"", "", Mode.INSTANCE, "", "", "", Stride.INSTANCE, "", Index.INSTANCE, "", Index2.INSTANCE};
                return ProtoBase.newMessageInfo(defaultInstance, "", objs);
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new ProtoLiteMessageBuilder(null);
            case 5:
                return defaultInstance;
        }
    }

}
