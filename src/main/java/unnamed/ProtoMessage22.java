/*
 * Protobuf-lite message with no encoded fields whose single default instance is created and
 * registered in the static initializer. dynamicMethod answers the runtime's numbered requests for
 * the initialization check, message info, a new instance, a new builder and the default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage22 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage22 DEFAULT_INSTANCE;
    private int bitField;
    private EmptyProtoMessage valueHolder;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Operation codes start at 1
        switch (methodToInvoke - 1) {
            // Code 1 answers the initialization check with 1, so the message always counts as
            // initialized.
            case 0:
                return (byte)1;
            // Code 3 returns message info with an empty info string and two empty object slots.
            case 2:
                String empty = "";
                Object[] initArgs = {empty, empty};
                return newMessageInfo(DEFAULT_INSTANCE, "", initArgs);
            case 3:
                return new ProtoMessage22();
            case 4:
                return new ProtoMessage22Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Codes not handled above, such as 2 or anything over 6, end in a
                // NullPointerException from throw null.
                throw null;
        }
    }

    public static ProtoMessage22 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ProtoMessage22() {}

    static {
        ProtoMessage22 inst = new ProtoMessage22();
        DEFAULT_INSTANCE = inst;
        // Registration must happen here so the runtime can find the default instance by class
        // before any parse or builder call.
        registerDefaultInstance(ProtoMessage22.class, inst);
    }
}
