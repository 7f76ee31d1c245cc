/*
 * A protobuf-lite message with three int fields, dispatched the same way as the other ProtoBase
 * messages. Its static block has to assign and register DEFAULT_INSTANCE before getDefaultInstance
 * or the builder's constructor can read it.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessage30 extends ProtoBase implements MessageLiteOrBuilder {
    private static final ProtoMessage30 DEFAULT_INSTANCE;
    private int fieldOne_;
    private int fieldTwo_;
    private int fieldThree_;

    static {
        ProtoMessage30 defaultInstance = new ProtoMessage30();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefaultInstance(ProtoMessage30.class, defaultInstance);
    }

    public static ProtoMessage30 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object obj, Object obj2) {
        // Subtracting one turns ProtoBase's ordinal-plus-one back into the ordinal, so case 2 is
        // message info, 3 a new instance, 4 a builder and 5 the default instance.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ProtoEnumType.verifier(), "", ProtoEnumVerifier.INSTANCE};
                return ProtoBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            // protobuf-lite asks for a fresh empty message here when it parses or builds one.
            case 3:
                return new ProtoMessage30();
            case 4:
                // Passing the marker selects the builder constructor that starts from this class's
                // default instance.
                return new ProtoMessageBuilder3(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
