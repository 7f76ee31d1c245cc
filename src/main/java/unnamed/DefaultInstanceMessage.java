/*
 * Protobuf-lite message class with a singleton default instance created and registered when the
 * class loads. dynamicMethod is the single entry point the runtime calls to get the initialized
 * flag, the message schema, new instances, a builder or the default instance.
 */
package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultInstanceMessage extends ProtoBase implements MessageLiteOrBuilder {
    private static final DefaultInstanceMessage DEFAULT_INSTANCE;

    public static DefaultInstanceMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private int bitField0;
    private Object value;
    private int intValue1;
    private int intValue2;
    private ProtobufList objectValue1;
    private ProtobufList objectValue2;
    private int intValue3;
    private int valueCase = 0;

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The code is shifted down by one, so methodToInvoke 1 maps to case 0. That case returns
        // 1, the initialized byte.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // These entries pair positionally with the info string passed alongside, so their
                // order must stay in step with the field declarations.
                Object[] objects = {"", "", "", "", NoopFactory.INSTANCE, "", PlaceholderFactory.INSTANCE, "", "", "", NoOpFactory.INSTANCE, ListEntryMessage.class};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DefaultInstanceMessage();
            case 4:
                return new DefaultInstanceMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Throwing null raises a NullPointerException for any unhandled code, including
                // shifted value 1.
                throw null;
        }
    }
    static {
         // Creating and registering the instance in the static block makes getDefaultInstance
         // non-null once the class is initialized.
         DefaultInstanceMessage defaultInstanceMessage = new DefaultInstanceMessage();
         DEFAULT_INSTANCE = defaultInstanceMessage;
         ProtoBase.registerDefaultInstance(DefaultInstanceMessage.class, defaultInstanceMessage);
    }

}
