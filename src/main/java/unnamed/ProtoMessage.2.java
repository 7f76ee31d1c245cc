package unnamed;

public final class ProtoMessage extends ProtoBase implements MessageOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int fieldOne_;
    private int fieldTwo_;
    private int fieldThree_;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoBase.registerDefault(ProtoMessage.class, defaultInstance);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object handleMethod(int methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"", "", ProtoEnumType.verifier(), "", ProtoEnumVerifier.INSTANCE};
                return ProtoBase.messageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
