/*
 * Protobuf-lite message with two int fields and a presence bit field. It has a default instance
 * registered at class load, and dynamicMethod is the runtime's single dispatch point for the flag,
 * schema, instances and default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultInstanceMessageLite extends ProtoBase implements MessageLiteOrBuilder {
    private static final DefaultInstanceMessageLite DEFAULT_INSTANCE;

    public static DefaultInstanceMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private int bitField0;
    private int intValue1;
    private int intValue2;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // methodToInvoke is reduced by one before dispatch, so code 1 reaches case 0.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The order of these entries must match the info string and the field layout.
                Object[] objects = {"", "", SingletonHolder.INSTANCE, "", DefaultFactory3.INSTANCE};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DefaultInstanceMessageLite();
            case 4:
                // Code 5 yields a new EmptyScope rather than another message instance.
                return new EmptyScope(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unhandled codes throw NullPointerException via throw null.
                throw null;
        }
    }
    static {
         // Creating and registering the default here keeps getDefaultInstance non-null after class
         // init.
         DefaultInstanceMessageLite defaultInstanceMessageLite = new DefaultInstanceMessageLite();
         DEFAULT_INSTANCE = defaultInstanceMessageLite;
         ProtoBase.registerDefaultInstance(DefaultInstanceMessageLite.class, defaultInstanceMessageLite);
    }

}
