/*
 * Protobuf lite message whose shared default instance is registered with ProtoBase by the static
 * block when the class loads. dynamicMethod answers the runtime's numbered requests: code 1 yields
 * the byte 1, code 3 the message info, code 4 a fresh instance, code 5 a new RemoteServiceStub2
 * builder, and code 6 the shared default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoDefaultMessage4 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoDefaultMessage4 DEFAULT_INSTANCE = new ProtoDefaultMessage4();
    private int bitField0_;
    private boolean descriptor_;

    static {
        ProtoBase.registerDefaultInstance(ProtoDefaultMessage4.class, DEFAULT_INSTANCE);
    }

    public static ProtoDefaultMessage4 getDefaultInstance() {
        return ProtoDefaultMessage4.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return ProtoBase.newMessageInfo(ProtoDefaultMessage4.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 3: {
                return new ProtoDefaultMessage4();
            }
            case 4: {
                return new RemoteServiceStub2(null);
            }
            case 5: {
                return ProtoDefaultMessage4.DEFAULT_INSTANCE;
            }
            default: {
                throw null;
            }
        }
    }
}
